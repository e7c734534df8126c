/*
 * Maps DPay recharge results onto the channel's payListener. A successful order gives 1 with the
 * developer order id, and a failed order gives 2. A null order gives 3. A pending order starts a
 * status query through RechargeStatusHandler, and a submission only logs.
 */
package com.lorvaria.sdk;

import android.util.Log;

import com.bodong.dpaysdk.DPayManager;
import com.bodong.dpaysdk.entity.DPayRechargeOrder;
import com.bodong.dpaysdk.listener.DPayRechargeListener;

// 充值回调实现
final class DPayRechargeHandler implements DPayRechargeListener {
	final DPayChannel channel;

	public DPayRechargeHandler(DPayChannel dPayChannel) {
		this.channel = dPayChannel;
	}

	@Override
	public void onRechargeFinished(DPayRechargeOrder order) {
		if (order != null) {
			int status = order.status;// 充值订单状态：0-待处理；1-处理成功；2-处理失败
			String rechargeId = order.rechargeId; // 充值订单号
			String uRechargeId = order.uRechargeId; // 开发者自定义充值订单号
			String extra = order.extra; // 透传参数
			float money = order.money; // 用户充值金额(人民币)
			int amount = order.amount; // 用户充值金额(游戏币)
			// A status other than 0, 1 or 2 neither calls the listener nor queries; only the log
			// line runs.
			if (status == 1) {// 充值成功
				channel.payListener.callback(1, uRechargeId);
			} else if (status == 0) {// 充值中
				// 查询充值结果
				DPayManager.getRechargeStatus(rechargeId, uRechargeId,
						new RechargeStatusHandler(this, uRechargeId));

			} else if (status == 2) {// 充值失败
				channel.payListener.callback(2, null);
			}

			// Runs after the listener call for every non-null order.
			Log.i("91DJ", "充值订单号：" + rechargeId + " 开发者传入订单号：" + uRechargeId
					+ " extra：" + extra + " 充值订单状态：" + status + " 用户充值金额（人民币）："
					+ money + " 用户充值金额（游戏币）：" + amount);

		} else {
			Log.i("91DJ", "感谢使用点金游戏平台充值，欢迎下次回来～");
			channel.payListener.callback(3, null);
		}

	}

	@Override
	public void onRechargeSubmitted(DPayRechargeOrder order) {
		Log.i("91DJ", "订单已经提交平台服务器：" + order.rechargeId + " 开发者传入订单号："
				+ order.uRechargeId + " extra：" + order.extra + " 用户充值金额（人民币）："
				+ order.money + " 用户充值金额（游戏币）：" + order.amount);
	}
}
