/*
 * Handles the SDK's pay result. On 0, a game flagged isSingle in GlobalData hands the order to the
 * channel's handler as what 2 to start server polling. Other games report code 1 with the user
 * info at once. Result -18004 gives 3 and -18003 gives 2, and any other result code reaches no
 * listener.
 */
package com.lorvaria.sdk;

import android.os.Message;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

final class MiPayListener implements OnPayProcessListener {

    private final MoyoPayInfo payInfo;
    private final OnMoyoProcessListener listener;
    public void finishPayProcess(int resultCode) {
        switch (resultCode) {
            case 0:
                if (GlobalData.initData.getBoolean("isSingle")) {
                    Message m = new Message();
                    m.what = 2;
                    m.obj = payInfo;
                    channel.mHandler.sendMessage(m);
                } else {
                    listener.callback(1, payInfo.getUserInfo());
                }
                break;
            case -18004:
                listener.callback(3, null);
                break;
            case -18003:
                listener.callback(2, null);
                break;
        }
    }

    MiPayListener(SDKMIChannel channel, MoyoPayInfo info, OnMoyoProcessListener listener) {
        this.channel = channel;
        payInfo = info;
        this.listener = listener;
    }

    final SDKMIChannel channel;
}
