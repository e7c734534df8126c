/*
 * Handler that runs the channel's posted steps. Message 1 carries a MoyoPayInfo and starts the
 * channel SDK payment with an XcsPayListener. Message 2 carries a uid and runs the server login
 * with the channel's loginListener. Other codes are ignored; PayOrderResponse posts 1 and
 * XcsLoginListener posts 2.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lorvaria.platform.GlobalData;
import com.xcs_sdk.main.XcsSDK;

final class XcsMessageHandler extends Handler
{
    final SDKXCSChannel channel;

    XcsMessageHandler(SDKXCSChannel channel){
        this.channel = channel;
        return;
    }

    public final void handleMessage(Message message){
        switch (message.what){
            default:
            	break;

            case 1: {
            	MoyoPayInfo info = (MoyoPayInfo)message.obj;
				// user_data joins mid, moyoAppId, cid, an empty field and the user info with '|';
				// for example mid "9", app id 100, cid 3 and user info "u" give "9|100|3||u".
				String extras = info.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + info.getUserInfo();
				Bundle bundle = new Bundle();
				bundle.putString("user_data", extras);
				bundle.putString("notify_uri", "http://open.game.example/opay/notify.php");
				bundle.putString("server_name", info.getServerName());
				bundle.putString("character", info.getRoleName());
				bundle.putString("game_name", "\u540d\u4fa6\u63a2\u67ef\u5357OL");
				bundle.putString("game_uid", info.getRoleId());
				bundle.putString("order_id", info.getOrderId());
				bundle.putString("product_id", info.getProductId());
				bundle.putInt("Price", info.getPrice());
				// The cast assumes the channel's context is an Activity.
				XcsSDK.getInstance((Activity)channel.context).pay(bundle, new XcsPayListener(this, info));
            	break;
            }

            case 2: {
            	String uid = (String)message.obj;
            	SDKXCSChannel.requestUserLogin(channel, channel.context, uid, channel.loginListener);

            	break;
            }
        }
    }
}
