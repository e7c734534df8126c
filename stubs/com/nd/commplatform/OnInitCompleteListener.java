package com.nd.commplatform;

/** Stand-in for the 91 platform's init callback: 0 is done. */
public abstract class OnInitCompleteListener {
	protected abstract void onComplete(int code);
}
