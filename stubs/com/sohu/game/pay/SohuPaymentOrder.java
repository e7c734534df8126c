package com.sohu.game.pay;

/** Stand-in for the Sohu game SDK's order. */
public class SohuPaymentOrder {
	final int price;
	final String productName;
	final String productId;
	final String ext;

	public SohuPaymentOrder(int price, String productName, String productId, String ext) {
		this.price = price;
		this.productName = productName;
		this.productId = productId;
		this.ext = ext;
	}
}
