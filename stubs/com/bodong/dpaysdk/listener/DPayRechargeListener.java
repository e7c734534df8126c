package com.bodong.dpaysdk.listener;

import com.bodong.dpaysdk.entity.DPayRechargeOrder;

/** Stand-in for the 91 DianJin SDK's recharge callback; a null order means the screen was left. */
public interface DPayRechargeListener {
	void onRechargeFinished(DPayRechargeOrder order);

	void onRechargeSubmitted(DPayRechargeOrder order);
}
