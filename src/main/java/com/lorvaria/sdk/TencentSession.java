/*
 * Holds the Tencent login session in static fields shared across the package. saveLoginRet is
 * called from TencentObserver on a successful login with an open_id. It copies the identity and
 * tokens, then picks userKey, sessionId and sessionType from the channel's loginType.
 */
package com.lorvaria.sdk;

import android.util.Log;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.TokenRet;

final class TencentSession
{
    /**
     * The fields start as empty strings, not null, until a login fills them.
     */
    static String accessToken = "";
    static String acctType = "";
    static String offerId = "";
    static String openId = "";
    static String payToken = "";
    static String pf = "";
    static String pfKey = "";
    static String qqAppId = "";
    static String qqAppKey = "";
    static String saveValue = "";
    static String sessionId = "";
    static String sessionType = "";
    static String userKey = "";
    static String wxAppId = "";
    static String wxAppKey = "";
    static String zoneId = "";

    static boolean isCanChange = false;

    static void saveLoginRet(LoginRet loginRet)
    {
        openId = loginRet.open_id;
        pf = loginRet.pf;
        pfKey = loginRet.pf_key;
        // Also updates the static platform field on SDKTencentChannel.
        SDKTencentChannel.platform = loginRet.platform;
        for (TokenRet tokenRet : loginRet.token)
        {
            switch (tokenRet.type)
            {
            case 1:
                accessToken = tokenRet.value;
                break;
            case 2:
                payToken = tokenRet.value;
                break;
            // Type 3 overwrites any accessToken set by a type 1 token earlier in the list.
            case 3:
                accessToken = tokenRet.value;
                break;
            default:
                break;
            }
        }
        // loginType 1 is a QQ login, 2 a WeChat login
        if (SDKTencentChannel.getInstance().loginType == 1)
        {
            // loginType is read through SDKTencentChannel.getInstance(). With loginType 1 and a
            // type 2 token "p", userKey becomes "p". loginType 2 uses the access token instead,
            // and any other value leaves these three fields as they were.
            userKey = payToken;
            sessionId = "openid";
            sessionType = "kp_actoken";
        }
        else if (SDKTencentChannel.getInstance().loginType == 2)
        {
            userKey = accessToken;
            sessionId = "hy_gameid";
            sessionType = "wc_actoken";
        }
        Log.i("QQ", "openid=" + openId + ";sessionId=" + sessionId + ";sessionType=" + sessionType + ";pf=" + pf);
    }
}
