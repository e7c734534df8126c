/*
 * Runs one background thread that takes queued requests in order and sends each to the fixed SDK
 * URL, reporting the outcome to the request's callback. Callers enqueue from any thread through
 * the concurrent queue; the loop polls it and sleeps half a second when it is empty. Callbacks run
 * on this worker thread. For a normal outcome the reply gets a status field: 1 or 7 on success, 5
 * for unparsable text, and 6 for an empty reply or a network error. Status 4 appears only for
 * JSON-type requests, when reporting the failure itself throws. The static run flag ends the loop.
 */
package com.lorvaria.net;

import android.util.Log;

import com.lorvaria.platform.UtilsMoyo;
import com.lorvaria.sdk.GameSDK;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

public class NetManager extends Thread {

	/**
	 * Creates the instance on first call; since the constructor starts the thread, this first call
	 * also starts the request loop.
	 */
	public static NetManager getInstance() {

		if (instance == null) {
			instance = new NetManager();

		}
		return instance;
	}

	private static NetManager instance = null;

	/**
	 * One queued request; its type only matters in the outer failure path, where it picks which
	 * callback receives the null result.
	 */
	public static class CMDData {

		public static final byte FT_PLAIN = 0x00;

		public static final byte FT_XML = 0x01;

		public static final byte FT_STREAM = 0x02;

		public static final byte FT_JSON = 0x03;

		final NetManager manager;

		/**
		 * Sent as the query parameter of a GET, and passed as the save path when a stream request
		 * fails.
		 */
		String path;

		byte type;

		/**
		 * Null selects a GET with the path in the query; otherwise this text becomes the POST
		 * body.
		 */
		String postParams;

		HttpResponseEx callback;

		public CMDData( NetManager nt , String postParams , String path, byte type,
				 HttpResponseEx callback) {
			manager = nt;
			this.path = path;
			this.type = type;
			this.postParams = postParams;
			this.callback = callback;
		}
	}

	private Queue<CMDData> requestQueue = new ConcurrentLinkedQueue<CMDData>();

	/**
	 * Static, so it is shared by every instance; clearing it stops the loop after the current
	 * request or sleep.
	 */
	public static boolean run = true;

	private CMDData currentRequest = null;

	public NetManager() {
		this.start();
	}

	/**
	 * Collects every chunk before decoding once, so a multibyte character split across two 10 KB
	 * reads still decodes correctly.
	 */
	public static String InputStreamTOString(InputStream in, String encoding) throws IOException {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] data = new byte[10240];
		int count = -1;
		while ((count = in.read(data, 0, 10240)) != -1) {
			outStream.write(data, 0, count);
		}
		data = null;
		return new String(outStream.toByteArray(), encoding);
	}

	/**
	 * 将InputStream读入ByteArrayOutputStream
	 */
	public ByteArrayOutputStream getPlainData(InputStream in) {
		// A read error is printed and the bytes read so far are returned; the result is never
		// null.
		byte data[] = new byte[10240] ;
		ByteArrayOutputStream b = null;
		b = new ByteArrayOutputStream(); 
		try {
			int readLen = 0;
			while ( (readLen = in.read(data)) != -1) {
				b.write(data, 0, readLen);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return b;
	}


	/**
	 * Only enqueues the request; it runs later on this thread, which also invokes the callback.
	 */
	public void httpRequestEx(String postParam, String path, byte type, HttpResponseEx callback) {
		requestQueue.offer(new CMDData(this, postParam, path,type, callback));
	}

	public boolean isRun() {
		return run;
	}

	@Override
	public void run() {
		CMDData cmdData = null;

		while (run) {

			cmdData = requestQueue.poll();
			if (cmdData == null) {
				try {
					// An interrupt is ignored; only the run flag ends the loop.
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
				continue;
			}

			
			currentRequest = cmdData;
			// errors raised while reporting a failed request are handled by the outer catch
			try {
				try {
					String requestURL = GameSDK.Const.URL;
					String request = null;
					String postPath = cmdData.postParams;
					if(cmdData.postParams == null ){
						// For example, a path "abc" yields URL + "?parm=abc&vercode=" + verCode,
						// sent with an empty body.
						requestURL = GameSDK.Const.URL + "?parm=" + cmdData.path + "&vercode=" + UtilsMoyo.verCode;
						request = "";
						
					}else{
						// For example, postParams "x" produces the body "parm=x&vercode=" followed
						// by verCode.
						request = "parm=" + cmdData.postParams + "&vercode=" + UtilsMoyo.verCode;
					}
					URL pageURL = new URL(requestURL);
					HttpURLConnection conn = (HttpURLConnection) pageURL.openConnection();
					conn.setDoInput(true);
					conn.setDoOutput(true);
					// A connect or read timeout throws into the inner catch and is reported as
					// status 6.
					conn.setConnectTimeout(30000);
					conn.setReadTimeout(30000);
					conn.setRequestProperty("user-agent", UtilsMoyo.getUA());
					byte[] pb = request.getBytes("utf-8");
					if(postPath == null){
						conn.setRequestProperty("Content-Type", "*/*");
						conn.setRequestMethod("GET");
					}else{
						conn.setRequestProperty("connection", "Keep-Alive");
						// The length is the UTF-8 byte count, not the character count; a Chinese
						// character adds three bytes.
						conn.setRequestProperty("Content-Length", "" + pb.length);
						conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
						conn.setRequestMethod("POST");
					}
					
					
					OutputStream os = conn.getOutputStream();
					os.write(pb);
					os.flush();
					os.close();
					InputStream in = conn.getInputStream();
					InputStreamReader isr = new InputStreamReader(in);
					BufferedReader br = new BufferedReader(isr);
					StringBuilder sb = new StringBuilder();
					String resLine = "";
					// readLine drops line breaks, so a multi-line reply is joined without
					// separators before parsing.
					while ((resLine = br.readLine()) != null) {
						sb.append(resLine);
					}
					resLine = sb.toString();
					// An empty body is reported the same way as a network failure, with status 6.
					if (resLine != null && !resLine.equals("")) {
						try {
							JSONObject json = new JSONObject(resLine);
							// The server's own status is overwritten. For example, {"flag":7} gets
							// status 7, while {"status":0,"flag":1} gets status 1.
							if (!json.isNull("flag") && json.getInt("flag") == 7) {
								json.put("status", 7);
							} else {
								json.put("status", 1);
							}
							// A runtime exception thrown by the callback lands in the inner catch,
							// so the same callback is then called again with status 6.
							cmdData.callback.jsonDataArrived(json);
						} catch (JSONException e1) {
							String message = "";
							e1.printStackTrace();
							String info = e1.toString();
							if (info != null) {
								int p = info.indexOf(":");
								int e = 0;
								if (p > 0) {
									e = p;
								}
								message =info.substring(0, e);
							}
							JSONObject json = new JSONObject();
							// Status 5 carries the raw reply text inside the error message.
							json.put("status", 5);
							json.put("err_msg", "登录数据格式不完整，验证失败!\n(" +resLine +")");
							cmdData.callback.jsonDataArrived(json);
							isr.close();
							br.close();
						}

					} else {
						JSONObject json = new JSONObject();
						json.put("status", 6);
						json.put("err_msg", "网络连接失败，请稍后重试!");
						cmdData.callback.jsonDataArrived(json);
						Log.e("Connetct ERROR", "error: 网络连接失败，请稍后重试!");
					}
				} catch (Exception e) {
					e.printStackTrace();
					String message = "";
					String info = e.toString();
					if (info != null) {
						int p = info.indexOf(":");
						int end = 0;
						if (p > 0) {
							end = p;
						}

						// Keeps the text before the first colon. For example,
						// "java.net.SocketTimeoutException: timeout" gives
						// "java.net.SocketTimeoutException"; with no colon, or a colon at index 0,
						// it gives an empty string.
						message = info.substring(0, end);
					}
					JSONObject json = new JSONObject();
					json.put("status", 6);
					json.put("err_msg", "网络连接失败，请稍后重试!\n" + message);
					cmdData.callback.jsonDataArrived(json);
					Log.e("Connetct ERROR", "error:" + message);
				}
			} catch (Exception e) {
				e.printStackTrace();
				switch (cmdData.type) {

					case CMDData.FT_PLAIN:
						cmdData.callback.plainDataArrived(null);
						break;
					case CMDData.FT_STREAM:
						cmdData.callback.streamDataArrived(null, cmdData.path);
						break;
					case CMDData.FT_JSON: {
						JSONObject json = new JSONObject();
						try {
							// Only JSON-type requests get this status 4 reply; XML-type requests
							// fall to the default case and receive no callback.
							json.put("status", 4);
							String message = "";
							String info = e.toString();
							if (info != null) {
								int p = info.indexOf(":");
								int end = 0;
								if (p > 0) {
									end = p;
								}

								message = info.substring(0, end);
							}
							json.put("err_msg", "网络连接超时，请稍后重试!\n" + message);
						} catch (JSONException e1) {

						}
						cmdData.callback.jsonDataArrived(json);
						Log.e("NET ERROR", "连接超时!");
						break;
					}
					default:
						break;
				}
			}
		}
	}

	public void setRun(boolean run) {
		// Writes the shared static flag, so it affects the loop no matter which instance the call
		// is made on.
		NetManager.run = run;
	}

}
