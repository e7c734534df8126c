package com.haima.payPlugin.infos;

/** Stand-in for the Haima SDK's order. */
public class ZHPayOrderInfo {
	public String goodName;
	public String gameName;
	public double goodPrice;
	public String orderNo;
	public String userParam;
}
