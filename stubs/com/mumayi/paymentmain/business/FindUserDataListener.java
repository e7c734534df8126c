package com.mumayi.paymentmain.business;

/** Stand-in for the Mumayi SDK's saved-account lookup callback. */
public interface FindUserDataListener {
	void findUserDataComplete();
}
