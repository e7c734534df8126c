package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.stargame.sdk.StarGamePlatform;
import com.stargame.sdk.bean.Account;
import com.stargame.sdk.floatwindow.AbstractFloatView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Translates StarGame login status codes into callbacks on the listeners stored in
 * StarGameChannel. On success it does not report directly. Instead it sends the platform's user id
 * and token to the login server through NetManager while a blocking progress dialog is shown.
 * LoginResponseHandler receives the channel, listener, dialog and context. Failure, cancel and
 * unknown codes report 2 or 3 to the login listener. Logout reports 1 to the logout listener. The
 * hidden case uses the channel's pendingAction to decide whether a login or a payment was under
 * way.
 */
final class LoginStateListener implements StarGamePlatform.OnLoginListener
{
	final StarGameChannel	outer;

	LoginStateListener(final StarGameChannel outer)
	{
		super();
		this.outer = outer;
	}
	
    /**
     * Code 1 is success, 2 failure, 3 cancel, 4 hidden and 5 logout. Any other value falls to
     * default, which sits mid-switch but still only catches unlisted codes.
     */
    public void finishLoginProgress(int propertyNum)
    {
        switch (propertyNum)
        {
            case 1:
                Log.d("178", "PLATFORM_LOGIN_SUCCESS");
                Account acc = StarGamePlatform.getInstance().getCurrentAccount(this.outer.context);
                if (this.outer.loginListener != null) {
                    Context context = this.outer.context;
                    // The server token joins the user id and platform token with a pipe. For
                    // example, user 123 and token abc give "123|abc".
                    String str = String.valueOf(acc.getUserId()) + "|" +
                                 acc.getToken();
                    OnMoyoProcessListener listener = this.outer.loginListener;
                    // The dialog cannot be cancelled and is handed on to the response handler with
                    // the request.
                    ProgressDialog dialog = ProgressDialog.show(context, "", "登录中...", true);
                    dialog.setCancelable(false);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("mod", "user_act");
                        object.put("system", "android");
                        object.put("app", GlobalData.initData.getString("app"));
                        object.put("imei", UtilsMoyo.getImei(context));
                        object.put("cid", GlobalData.initData.getInt("cid"));
                        object.put("ua", String.valueOf(UtilsMoyo.getUA()) + "_" + UtilsMoyo.getSize(context));
                        object.put("appid", GlobalData.initData.getInt("moyoAppId"));
                        object.put("appkey", GlobalData.initData.getString("moyoAppKey"));
                        object.put("token", str);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Request type byte 3. The result reaches the login listener through
                    // LoginResponseHandler rather than from this method.
                    NetManager.getInstance().httpRequestEx(object.toString(), null, (byte) 3,
                            new LoginResponseHandler(this.outer, listener, dialog, context));
                }
                // The float view is started on success even when no login listener is set.
                StarGamePlatform.getInstance().startFloatView(this.outer.context, AbstractFloatView.Direction.LEFT, 0.3f, StarGamePlatform.getInstance().getCanAdsorbMove());
                break;
            case 2:
                Log.d("178", "PLATFORM_LOGIN_FAIL");
                if (this.outer.loginListener != null) {
                    this.outer.loginListener.callback(2, null);
                }
                break;
            case 3:
                Log.d("178", "PLATFORM_LOGIN_CANCEL");
                if (this.outer.loginListener != null) {
                    this.outer.loginListener.callback(3, null);
                }
                break;
            default:
                Log.d("178", "PLATFORM_LOGIN_ERROR_CODE");
                if (this.outer.loginListener != null) {
                    this.outer.loginListener.callback(3, null);
                }
                break;
            case 5:
                Log.d("178", "PLATFORM_LOGOUT");
                if (this.outer.logoutListener != null) {
                    // Logout reports success code 1 to the listener set by floatLogoutListener.
                    this.outer.logoutListener.callback(1, null);
                }
                break;
            case 4:
                Log.d("178", "PLATFORM_HIDDEN");
                // When the platform UI is hidden, the current login status decides who hears about
                // it.
                switch (StarGamePlatform.getInstance().getLoginStatus(this.outer.context))
                {
                    case 0:
                        Log.d("178", "PLATFORM_HIDDEN.NOT_LOGIN");
                        if (this.outer.loginListener != null) {
                            this.outer.loginListener.callback(3, null);
                        }
                        break;
                    case 1:
                        Log.d("178", "PLATFORM_HIDDEN.ACCOUNT_LOGIN");
                        // pendingAction is 1 after StarGameChannel.login and 2 after pay, so a
                        // hidden UI while logged in cancels whichever of the two was last
                        // requested.
                        if (this.outer.pendingAction == 1) {
                            if (this.outer.loginListener != null) {
                                this.outer.loginListener.callback(3, null);
                            }
                        } else if (this.outer.payListener != null) {
                            this.outer.payListener.callback(3, null);
                        }
                        break;
                    case 2:
                        Log.d("178", "PLATFORM_HIDDEN.GUEST_LOGIN");
                        if (this.outer.loginListener != null) {
                            this.outer.loginListener.callback(3, null);
                        }
                        break;
                    default:
                        Log.d("178", "PLATFORM_HIDDEN.DEFAULT");
                        if (this.outer.loginListener != null) {
                            this.outer.loginListener.callback(3, null);
                        }
                        break;
                }
                break;
        }
    }
}
