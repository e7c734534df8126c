package com.xcs_sdk.main;

import android.os.Bundle;

/** Stand-in for the XCS SDK's pay callback: code "0000" is paid. */
public interface PayListener {
	void Request(Bundle result);
}
