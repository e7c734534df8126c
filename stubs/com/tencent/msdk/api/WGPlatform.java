package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;

import com.tencent.msdk.WeGame;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.myapp.autoupdate.WGSaveUpdateObserver;

import java.util.UUID;

/**
 * Stand-in for the Tencent MSDK: QQ and WeChat each sign in one local account (their app answers at
 * once), a fast login reuses the last record, shares succeed, and checkUpdate() reports its state.
 */
public class WGPlatform {
	public static final String LOCAL_OPENID = "tencent-local-1";
	private static WGPlatformObserver observer;
	private static WGSaveUpdateObserver updates;
	private static LoginRet record;

	public static boolean IsDifferentActivity(Activity activity) {
		return false;
	}

	public static void Initialized(Activity activity, MsdkBaseInfo info) {
	}

	public static void WGSetPermission(int permissions) {
	}

	public static void WGSetObserver(WGPlatformObserver value) {
		observer = value;
	}

	public static void WGSetSaveUpdateObserver(WGSaveUpdateObserver value) {
		updates = value;
	}

	public static boolean wakeUpFromHall(Intent intent) {
		return false;
	}

	public static void handleCallback(Intent intent) {
	}

	public static void WGLogin(EPlatform platform) {
		LoginRet ret = new LoginRet();
		ret.platform = platform == EPlatform.ePlatform_Weixin ? WeGame.WXPLATID : WeGame.QQPLATID;
		ret.open_id = LOCAL_OPENID + (platform == EPlatform.ePlatform_Weixin ? "-wx" : "-qq");
		ret.pf = "desktop_m_qq";
		ret.pf_key = UUID.randomUUID().toString();
		if (platform == EPlatform.ePlatform_Weixin) {
			ret.token.add(new TokenRet(3, UUID.randomUUID().toString(), 7200));
			ret.token.add(new TokenRet(5, UUID.randomUUID().toString(), 2592000));
		} else {
			ret.token.add(new TokenRet(1, UUID.randomUUID().toString(), 7776000));
			ret.token.add(new TokenRet(2, UUID.randomUUID().toString(), 172800));
		}
		record = ret;
		observer.OnLoginNotify(ret);
	}

	public static void WGLoginWithLocalInfo() {
		if (record == null) {
			LoginRet none = new LoginRet();
			none.flag = -2;
			observer.OnLoginNotify(none);
		} else {
			observer.OnLoginNotify(record);
		}
	}

	public static int WGGetLoginRecord(LoginRet ret) {
		if (record == null) {
			return 0;
		}
		ret.open_id = record.open_id;
		ret.platform = record.platform;
		ret.token = record.token;
		return record.platform;
	}

	public static void WGFeedback(String game, String body) {
	}

	public static void WGSendToWeixinWithPhoto(eWechatScene scene, String tag, byte[] image, int length) {
		share(WeGame.WXPLATID);
	}

	public static void WGSendToQQ(eQQScene scene, String title, String summary, String url, String picture, int length) {
		share(WeGame.QQPLATID);
	}

	private static void share(int platform) {
		ShareRet ret = new ShareRet();
		ret.platform = platform;
		observer.OnShareNotify(ret);
	}

	/** What the app store says when the game asks whether an update is ready (0 ready, 2 none). */
	public static void checkUpdate(int status) {
		updates.OnCheckNeedUpdateInfo(0, "", 0, status, "", 0);
	}

	/** A download of the update that the app store reports as it goes. */
	public static void downloadProgress(long received, long total) {
		updates.OnDownloadAppProgressChanged(received, total);
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	public static void onDestory(Activity activity) {
	}
}
