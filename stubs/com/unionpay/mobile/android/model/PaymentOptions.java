package com.unionpay.mobile.android.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for UnionPay's payment options: the section's items, the selector's and its choice. */
public class PaymentOptions {
	public List<Option> sectionItems = new ArrayList<Option>();
	public List<Option> selectorItems = new ArrayList<Option>();
	public int selectedIndex = -1;
}
