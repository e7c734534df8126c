/*
 * Runs on the handler's thread once an order exists. It builds the pay request from the pay info
 * and the channel's stored user name, then opens the pay screen with a callback for the result.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

import com.lorvaria.platform.GlobalData;
import com.yx19196.bean.OrderInfoVo;
import com.yx19196.utils.YLGameSDK;

final class PayHandler extends Handler
{
	final SDK19196Channel channel;	
	
	PayHandler(SDK19196Channel channel)
	{
		this.channel = channel;
	}
	
	public final void handleMessage(Message msg)
	{
		MoyoPayInfo info = (MoyoPayInfo)msg.obj;
		
		// Pipe-joined: mid "m1", app id 5, cid 9 and userInfo "u" give "m1|5|9||u".
		String orderInfo = info.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + info.getUserInfo();

		OrderInfoVo orderInfoVo = new OrderInfoVo();
		orderInfoVo.setUserName(this.channel.mUserName);
		orderInfoVo.setOrder(info.getOrderId());
		orderInfoVo.setServerNum(info.getServerId());
		orderInfoVo.setPlayerName(info.getRoleName());
		orderInfoVo.setAmount(info.getPrice() + "");
		orderInfoVo.setExtra(orderInfo);
		orderInfoVo.setProductName(info.getProductName());

		YLGameSDK.performPay(this.channel.context, orderInfoVo, new PaymentCallback(this, info));
	}
}
