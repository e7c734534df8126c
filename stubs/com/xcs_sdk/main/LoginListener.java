package com.xcs_sdk.main;

import android.os.Bundle;

/** Stand-in for the XCS SDK's login callback: code "0000" with u_id on success. */
public interface LoginListener {
	void LoginRequest(Bundle result);
}
