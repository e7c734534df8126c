package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the servers the game talks to, on 127.0.0.1 (stubs/hosts maps their names here):
 * the Moyo server (port 9001, /dialog.php: accounts and channel logins, activation codes, pay
 * notifications and order checks), the update check (port 80, /sgrush.php) and the push server
 * (port 80, /push.php). It answers from what it is sent and what it holds; nothing is canned.
 */
public class Servers {
	/** Accounts registered on the Moyo server: user to password. */
	public static final Map<String, String> accounts = new HashMap<String, String>();
	/** Member ids the Moyo server gave, by account or channel user. */
	public static final Map<String, Integer> members = new HashMap<String, Integer>();
	/** Tokens the Moyo server issued, to the member they belong to. */
	public static final Map<String, Integer> tokens = new HashMap<String, Integer>();
	/** Orders the server made for a channel's payment, with the game's order text. */
	public static final Map<String, String> orders = new HashMap<String, String>();
	/** Orders a billing service has told the server are paid. */
	public static final Set<String> paidOrders = new HashSet<String>();
	/** Activation codes not yet used, and the member each used one is bound to. */
	public static final Set<String> freeCodes = new HashSet<String>();
	public static final Map<String, String> boundCodes = new HashMap<String, String>();
	/** Members that must still enter an activation code; new members need one when this is set. */
	public static boolean codeRequired = false;
	public static final Set<Integer> activated = new HashSet<Integer>();
	/** A maintenance notice: while set, every Moyo request is answered with flag 7 and it. */
	public static String maintenance = null;
	/** A login refusal: while set, channel logins are answered with flag 0 and it as err_msg. */
	public static String loginError = null;
	/** The update check's reply: v 0 none, 1 optional, other forced; t, p, ad, adr the game's settings. */
	public static final JSONObject update = new JSONObject();
	/** Messages the push server has still to send, oldest first. */
	public static final List<String> pushQueue = new ArrayList<String>();
	/** Every request body the servers got, for the tests to read. */
	public static final List<String> requests = new ArrayList<String>();

	private static boolean started = false;

	static {
		try {
			update.put("v", "0").put("t", "1").put("p", "").put("ad", "").put("adr", "");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		HttpServer moyo = HttpServer.create(new InetSocketAddress("127.0.0.1", 9001), 0);
		moyo.createContext("/dialog.php", new Handler() {
			JSONObject answer(Map<String, String> query, JSONObject parm) throws Exception {
				return moyo(query, parm);
			}
		});
		moyo.start();
		HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		web.createContext("/sgrush.php", new Handler() {
			JSONObject answer(Map<String, String> query, JSONObject parm) {
				return update;
			}
		});
		web.createContext("/push.php", new Handler() {
			JSONObject answer(Map<String, String> query, JSONObject parm) throws Exception {
				synchronized (pushQueue) {
					if (pushQueue.isEmpty()) {
						return new JSONObject();
					}
					String next = query.get("pushid");
					int id = next == null || next.isEmpty() ? 1 : Integer.parseInt(next) + 1;
					return new JSONObject().put("nextId", id).put("msg", pushQueue.remove(0));
				}
			}
		});
		web.start();
		started = true;
	}

	/** Clears what the servers hold, for a test to start from nothing. */
	public static synchronized void reset() throws Exception {
		accounts.clear();
		members.clear();
		tokens.clear();
		paidOrders.clear();
		orders.clear();
		freeCodes.clear();
		boundCodes.clear();
		activated.clear();
		codeRequired = false;
		maintenance = null;
		loginError = null;
		pushQueue.clear();
		requests.clear();
		update.put("v", "0").put("t", "1").put("p", "").put("ad", "").put("adr", "");
	}

	static synchronized JSONObject moyo(Map<String, String> query, JSONObject parm) throws Exception {
		if (maintenance != null) {
			return new JSONObject().put("flag", 7).put("msg", maintenance);
		}
		String mod = parm.has("mod") ? parm.getString("mod") : query.get("mod");
		if ("pay.checkPayOrder".equals(parm.optString("service"))) {
			String order = parm.getString("app_order_id");
			return new JSONObject().put("flag", 1).put("check_status", paidOrders.contains(order) ? 1 : 0);
		}
		if ("pay_act".equals(mod)) {
			// A billing service names the order itself, or hands back the game's "mid|app|cid|order|info".
			String[] ext = parm.optString("app_ext").split("\\|");
			String order = parm.has("app_order_id") ? parm.getString("app_order_id") : ext.length > 3 ? ext[3] : "";
			if (order.isEmpty()) {
				return new JSONObject().put("flag", 0).put("err_msg", "缺少订单号");
			}
			paidOrders.add(order);
			return new JSONObject().put("flag", 1);
		}
		if ("order_act".equals(mod)) {
			// A channel that pays against the server's own order: it names the order and its key.
			String order = "mo" + (100000 + orders.size());
			orders.put(order, parm.optString("app_ext"));
			return new JSONObject().put("flag", 1).put("order_id", order).put("order_key", UUID.randomUUID().toString())
					.put("ctime", "" + System.currentTimeMillis() / 1000);
		}
		if ("user_act".equals(mod)) {
			String opt = parm.optString("opt");
			String user = parm.optString("user");
			if ("register".equals(opt)) {
				if (user.isEmpty() || accounts.containsKey(user)) {
					return new JSONObject().put("flag", 0).put("msg_code", "帐号已存在或为空");
				}
				accounts.put(user, parm.optString("pass"));
				return new JSONObject().put("flag", 1);
			}
			if ("login".equals(opt)) {
				if (!accounts.containsKey(user) || !accounts.get(user).equals(parm.optString("pass"))) {
					return new JSONObject().put("flag", 0).put("msg_code", "帐号或密码错误");
				}
				return login("moyo:" + user);
			}
			String channelToken = parm.optString("token");
			if (channelToken.isEmpty() || loginError != null) {
				return new JSONObject().put("flag", 0).put("err_msg", loginError != null ? loginError : "缺少登录凭证");
			}
			// A channel's token is "user|session" or the user alone: the member is the channel user.
			return login("cid" + parm.optInt("cid") + ":" + channelToken.split("\\|")[0]);
		}
		if ("tool".equals(mod) && "activate".equals(parm.optString("opt"))) {
			String code = parm.optString("code");
			String mid = parm.optString("mid");
			if (freeCodes.remove(code)) {
				boundCodes.put(code, mid);
				activated.add(Integer.valueOf(mid));
				return new JSONObject().put("flag", 1).put("msg_code", 1);
			}
			return new JSONObject().put("flag", 1).put("msg_code", boundCodes.containsKey(code) ? -1 : 0);
		}
		return new JSONObject().put("flag", 0).put("err_msg", "未知请求");
	}

	private static JSONObject login(String who) throws Exception {
		Integer mid = members.get(who);
		if (mid == null) {
			mid = 10000 + members.size() + 1;
			members.put(who, mid);
		}
		String token = UUID.randomUUID().toString().replace("-", "") + "_" + mid;
		tokens.put(token, mid);
		return new JSONObject().put("flag", 1).put("token", token).put("sns_id", "" + mid)
				.put("iscode", codeRequired && !activated.contains(mid) ? 1 : 0);
	}

	/** How a billing stand-in tells the game's pay server that an order is paid. */
	public static void notifyPaid(String url, String key, String value) {
		try {
			String safe = url.replace("{", "%7B").replace("}", "%7D").replace("\"", "%22");
			HttpURLConnection conn = (HttpURLConnection) new URL(safe).openConnection();
			conn.setDoOutput(true);
			JSONObject notify = new JSONObject().put("mod", "pay_act").put(key, value);
			conn.getOutputStream().write(("parm=" + notify).getBytes("UTF-8"));
			conn.getInputStream().close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	abstract static class Handler implements HttpHandler {
		abstract JSONObject answer(Map<String, String> query, JSONObject parm) throws Exception;

		public void handle(HttpExchange exchange) {
			try {
				InputStream in = exchange.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					body.write(buf, 0, n);
				}
				String text = body.toString("UTF-8");
				Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
				synchronized (requests) {
					requests.add(exchange.getRequestURI() + " " + text);
				}
				JSONObject parm = new JSONObject();
				String raw = text.startsWith("parm=") ? text.substring(5) : query.get("parm");
				if (raw != null) {
					int end = raw.lastIndexOf("&vercode=");
					raw = end < 0 ? raw : raw.substring(0, end);
					parm = new JSONObject(raw.startsWith("{") ? raw : URLDecoder.decode(raw, "UTF-8"));
				}
				byte[] reply = answer(query, parm).toString().getBytes("UTF-8");
				exchange.sendResponseHeaders(200, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
				try {
					exchange.sendResponseHeaders(500, -1);
				} catch (Exception ignored) {
				}
			} finally {
				exchange.close();
			}
		}
	}

	private static Map<String, String> form(String query) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return map;
	}
}
