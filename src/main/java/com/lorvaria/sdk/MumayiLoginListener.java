/*
 * Relays Mumayi login and logout results, which arrive as JSON strings, to the listeners held on
 * the channel. A successful login shows the float view and passes uid and token to loginMoyo. It
 * goes to the login listener if one is set, otherwise to the change listener. A failed login
 * reports 2 to the login listener only. Logout reports 1 on success and 2 otherwise. Parse errors
 * are logged and no listener is called.
 */
package com.lorvaria.sdk;

import com.mumayi.paymentmain.business.onLoginListener;
import com.mumayi.paymentmain.util.PaymentLog;

import org.json.JSONException;
import org.json.JSONObject;

final class MumayiLoginListener implements onLoginListener {
    final SDKMumayiChannel channel;

    MumayiLoginListener(SDKMumayiChannel channel) {
        this.channel = channel;
    }

    public final void onLoginFinish(String loginMsg) {
        try {
            // A null loginMsg returns without calling any listener.
            if (loginMsg != null) {
                JSONObject json = new JSONObject(loginMsg);
                String code = json.getString("login_state");
                // Any login_state other than "success" counts as failure; a reply without
                // login_state goes to the catch.
                if (code == null || !code.equals("success")) {
                    code = json.getString("error");
                    // Only cancel_login is logged; every failure, cancelled or not, still reports
                    // 2 below.
                    if (code != null && code.trim().length() > 0 && code.equals("cancel_login")) {
                        PaymentLog.getInstance().d("login_failed:" + code);
                    } else if (code != null) {
                        code.trim().length();
                    }
                    // The change listener is not told about failures, only the login listener.
                    if (this.channel.loginListener != null) {
                        this.channel.loginListener.callback(2, null);
                    }
                } else {
                    // uname and session are read but not kept; a missing one still throws and ends
                    // in the catch.
                    json.getString("uname");
                    String uid = json.getString("uid");
                    String token = json.getString("token");
                    json.getString("session");
                    PaymentLog.getInstance().d("成功");
                    this.channel.floatView.show();
                    if (this.channel.loginListener != null) {
                        // Example: uid "42" and token "abc" reach loginMoyo as "42|abc".
                        SDKMumayiChannel.loginMoyo(this.channel, this.channel.context, uid + "|" + token, this.channel.loginListener);
                        return;
                    } else if (this.channel.changeListener != null) {
                        SDKMumayiChannel.loginMoyo(this.channel, this.channel.context, uid + "|" + token, this.channel.changeListener);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
        } catch (JSONException e) {
            PaymentLog.getInstance().E("WelcomeActivity", e);
        }
    }

    public final void onLoginOut(String loginOutMsg) {
        try {
            JSONObject json = new JSONObject(loginOutMsg);
            // Any loginOutCode other than "success" logs the raw message and reports 2.
            if (json.getString("loginOutCode").equals("success")) {
                String uid = json.getString("uid");
                String username = json.getString("uname");
                PaymentLog.getInstance().d("注销帐号:" + username + "成功噢>>" + loginOutMsg + " uid:" + uid);
                // A successful logout with no logout listener is only logged.
                if (this.channel.logoutListener != null) {
                    this.channel.logoutListener.callback(1, null);
                    return;
                }
                return;
            }
            PaymentLog.getInstance().d("注销失败噢>>" + loginOutMsg);
            if (this.channel.logoutListener != null) {
                this.channel.logoutListener.callback(2, null);
            }
        } catch (JSONException e) {
            PaymentLog.getInstance().E("WelcomeActivity", e);
        }
    }
}
