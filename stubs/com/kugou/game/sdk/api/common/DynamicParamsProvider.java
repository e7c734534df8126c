package com.kugou.game.sdk.api.common;

/** Stand-in for the Kugou game SDK's source of the current order's values. */
public interface DynamicParamsProvider {
	String createNewOrderId();

	String getExtension1();

	String getExtension2();

	String getRoleName();

	int getServerId();
}
