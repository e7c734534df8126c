/*
 * Serves as the response sink for the pay record sent by PayCallback. All three data callbacks are
 * empty, so the server's reply is discarded whatever form it arrives in.
 */
package com.lorvaria.sdk;

import com.lorvaria.net.HttpResponseEx;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

final class PayNoopResponse implements HttpResponseEx {

	PayNoopResponse(PayCallback parent) {
		this.parent = parent;
	}

	private final PayCallback parent;

	@Override
	public void streamDataArrived(InputStream stream, String encoding) {
	}

	@Override
	public void plainDataArrived(ByteArrayOutputStream data) {
	}

	@Override
	public void jsonDataArrived(JSONObject json) {

	}

}
