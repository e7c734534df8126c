package com.haima.payPlugin.callback;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.payPlugin.infos.ZHPayOrderInfo;

/** Stand-in for the Haima SDK's pay callback. */
public interface OnPayListener {
	void onPaySuccess(ZHPayOrderInfo order);

	void onPayFailed(ZHPayOrderInfo order, ZHErrorInfo error);
}
