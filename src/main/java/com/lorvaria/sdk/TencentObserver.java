/*
 * Receives Tencent MSDK platform callbacks for SDKTencentChannel. OnLoginNotify records whether
 * the login came from QQ and stores the session and tokens in TencentSession. On success it starts
 * the game-server login; otherwise it reports a failure code to the channel's login listener.
 * OnShareNotify reports share results to the share listener, and the remaining callbacks do
 * nothing.
 */
package com.lorvaria.sdk;

import android.util.Log;
import android.widget.Toast;

import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LocationRet;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.ShareRet;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.remote.api.RelationRet;
import com.tencent.msdk.tools.Logger;

final class TencentObserver
    implements WGPlatformObserver
{
    final SDKTencentChannel channel;

    TencentObserver(SDKTencentChannel channel)
    {
        this.channel = channel;
    }

    public final String OnCrashExtMessageNotify()
    {
        // No extra crash message is supplied.
        return null;
    }

    public final void OnFeedbackNotify(int flag, String desc)
    {
    }

    public final void OnLocationGotNotify(LocationRet locationRet)
    {
    }

    public final void OnLocationNotify(RelationRet relationRet)
    {
    }

    public final void OnLoginNotify(LoginRet loginRet)
    {
        SDKTencentChannel.showCallbackMsg(loginRet.platform, "登录", loginRet.flag, loginRet.desc);
        Logger.d("called");
        Logger.d("ret.flag" + loginRet.flag);
        // Any platform other than QQ is recorded as login type 2. TencentSession.saveLoginRet reads
        // this value, so it must be set before that call.
        if (loginRet.platform == WeGame.QQPLATID)
            channel.loginType = 1;
        else
            channel.loginType = 2;
        // Only flags -2 and 0 call stopWaiting. The other handled flags report without it, and
        // unlisted flags do nothing at all.
        switch (loginRet.flag)
        {
        case -2:
            Log.i("QQ", "eFlag_Local_Invalid");
            channel.loginListener.callback(2, null);
            channel.stopWaiting();
            break;
        case 0:
            channel.stopWaiting();
            // saveLoginRet runs only with a non-empty open_id. It also copies pf, pf_key and the
            // platform, and sets the session fields from loginType.
            if ((loginRet.open_id != null) && (!"".equals(loginRet.open_id)))
                TencentSession.saveLoginRet(loginRet);
            // The loop runs whether or not saveLoginRet was called, so tokens are stored either
            // way. Types 1 and 3 both write accessToken, so when both appear, the later one in the
            // list wins.
            for (TokenRet tokenRet : loginRet.token)
            {
                switch (tokenRet.type)
                {
                case 1:
                    TencentSession.accessToken = tokenRet.value;
                    break;
                case 2:
                    TencentSession.payToken = tokenRet.value;
                    break;
                case 3:
                {
                    TencentSession.accessToken = tokenRet.value;
                    String value = tokenRet.value;
                    long expiration = tokenRet.expiration;
                    break;
                }
                case 5:
                {
                    String value = tokenRet.value;
                    long expiration = tokenRet.expiration;
                    break;
                }
                default:
                    break;
                }
            }
            // requestMoyoLogin gets 0 when an open_id was received and 1 otherwise.
            if ((loginRet.open_id != null) && (!"".equals(loginRet.open_id)))
            {
                SDKTencentChannel.requestMoyoLogin(channel, 0);
                break;
            }
            SDKTencentChannel.requestMoyoLogin(channel, 1);
            break;
        case 1001:
        case 2002:
            // Flags 1001 and 2002 report 3 rather than 2.
            channel.loginListener.callback(3, null);
            break;
        case 1002:
        case 1003:
        case 2001:
        case 2004:
            // All four flags report 2, log the flag and description, and write the same
            // "eFlag_WX_LoginFail" line.
            channel.loginListener.callback(2, null);
            Log.i("QQ", "flag=" + loginRet.flag + "desc=" + loginRet.desc);
            Log.i("QQ", "eFlag_WX_LoginFail");
            Logger.d(loginRet.desc);
            break;
        case 1004:
            Log.i("QQ", "eFlag_QQ_NotInstall");
            // Flags 1004 and 2000, logged as not-installed cases, show a long toast before
            // reporting 2.
            Toast.makeText(channel.context, "请先安装手机QQ", Toast.LENGTH_LONG).show();
            channel.loginListener.callback(2, null);
            break;
        case 2000:
            Log.i("QQ", "eFlag_WX_NotInstall");
            Toast.makeText(channel.context, "请先安装微信", Toast.LENGTH_LONG).show();
            channel.loginListener.callback(2, null);
            break;
        default:
            break;
        }
    }

    public final void OnRelationNotify(RelationRet relationRet)
    {
    }

    public final void OnShareNotify(ShareRet shareRet)
    {
        SDKTencentChannel.showCallbackMsg(shareRet.platform, "分享", shareRet.flag, shareRet.desc);
        Logger.d("called");
        // Flag 0 reports 1 to the share listener, and every other flag reports 2.
        if (shareRet.flag == 0)
            channel.shareListener.callback(1, null);
        else
            channel.shareListener.callback(2, null);
    }

    public final void OnWakeupNotify(WakeupRet wakeupRet)
    {
    }
}
