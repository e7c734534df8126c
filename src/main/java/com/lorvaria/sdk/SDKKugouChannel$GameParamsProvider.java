package com.lorvaria.sdk;

import com.kugou.game.sdk.api.common.DynamicParamsProvider;

/**
 * Gives the Kugou SDK the order data set just before a recharge.
 */
public class SDKKugouChannel$GameParamsProvider implements DynamicParamsProvider {
   private int serverId;
   private String extension1;
   private String orderId;
   final SDKKugouChannel channel;

	public SDKKugouChannel$GameParamsProvider(final SDKKugouChannel sdkKugouChannel) {
		super();
		this.channel = sdkKugouChannel;
		// Defaults used if the SDK asks before paySDK sets any values.
		serverId = 1;
		extension1 = "";
		orderId = "";
	}
	//返回支付前设置的订单号
	@Override
	public String createNewOrderId() {
		// Returns the same id until setOrderId changes it, so every request gets the last order id
		// set.
		return orderId;
	}

	@Override
	public String getExtension1() {
		return extension1;
	}

	@Override
	public String getExtension2() {
		return "";
	}

	@Override
	public String getRoleName() {
		return "";
	}


	@Override
	public int getServerId() {
		return serverId;
	}

	public void setExtension1(String extension1) {
		this.extension1 = extension1;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}
}
