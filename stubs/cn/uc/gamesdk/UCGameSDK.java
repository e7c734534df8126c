package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the UC game SDK: one local account signs in; payment answers that the pay screen
 * was left (-500) unless a test's own call to answerPay() says otherwise; a paid order is notified
 * to the game's pay server; exit answers as answerExit() says (-702 leave, -703 stay).
 */
public class UCGameSDK {
	/** The game's pay notification address, as set in UC's console. */
	public static String notifyUrl = "http://work.game-vendor.example:9001/dialog.php?mod=pay_act&app=uc";
	private static final UCGameSDK instance = new UCGameSDK();
	private String sid = "";
	private int payAnswer = -500;
	private int exitAnswer = -702;
	public boolean floatButtonShown;
	public final List<JSONObject> extendData = new ArrayList<JSONObject>();

	public static UCGameSDK defaultSDK() {
		return instance;
	}

	public void setOrientation(UCOrientation orientation) {
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
	}

	public void initSDK(Activity activity, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		listener.callback(0, "init");
	}

	public void login(Activity activity, UCCallbackListener<String> listener, IGameUserLogin gameLogin, String appName)
			throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		sid = "uc-local-1|" + UUID.randomUUID();
		listener.callback(0, "login");
	}

	public String getSid() {
		return sid;
	}

	public void submitExtendData(String type, JSONObject data) {
		extendData.add(data);
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible) {
		floatButtonShown = visible;
	}

	public void destoryFloatButton(Activity activity) {
		floatButtonShown = false;
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		listener.callback(0, "user center");
	}

	public void answerPay(int code) {
		payAnswer = code;
	}

	public void answerExit(int code) {
		exitAnswer = code;
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(exitAnswer, "exit");
	}

	public void pay(Context context, PaymentInfo payment, UCCallbackListener<OrderInfo> listener) {
		if (payAnswer == 0) {
			standin.Servers.notifyPaid(notifyUrl, "app_ext", payment.getCustomInfo());
			listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), payment.getAmount()));
		} else {
			listener.callback(payAnswer, null);
		}
	}
}
