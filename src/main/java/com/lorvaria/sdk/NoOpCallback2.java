/*
 * Callback that ignores both its code and data. MiOrderCheckResponse passes it to the maintenance
 * message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class NoOpCallback2 implements OnMoyoProcessListener {
	public void callback(int code, String data) {

	}
    NoOpCallback2(MiOrderCheckResponse response) {
        owner = response;
    }
    final MiOrderCheckResponse owner;
}
