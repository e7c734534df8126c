package com.letv.lepaysdk.model;

/** Stand-in for Letv pay's trade. */
public class LeTradeInfo {
	String accessToken;
	String userId;
	String notifyUrl;
	String outTradeNo;
	String price;
	String productName;
	String productDesc;
	String payExpire;
	String productId;
	String currency;
	String productUrls;

	public void setLetv_user_access_token(String value) {
		accessToken = value;
	}

	public void setLetv_user_id(String value) {
		userId = value;
	}

	public void setNotify_url(String value) {
		notifyUrl = value;
	}

	public String getOut_trade_no() {
		return outTradeNo;
	}

	public void setOut_trade_no(String value) {
		outTradeNo = value;
	}

	public void setPrice(String value) {
		price = value;
	}

	public void setProduct_name(String value) {
		productName = value;
	}

	public void setProduct_desc(String value) {
		productDesc = value;
	}

	public void setPay_expire(String value) {
		payExpire = value;
	}

	public void setProduct_id(String value) {
		productId = value;
	}

	public void setCurrency(String value) {
		currency = value;
	}

	public void setProduct_urls(String value) {
		productUrls = value;
	}
}
