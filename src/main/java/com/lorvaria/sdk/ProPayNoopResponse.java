/*
 * Serves as the response sink for the pay record sent by PayCallbackPro. Stream, plain and JSON
 * replies all reach empty methods and are discarded.
 */
package com.lorvaria.sdk;

import com.lorvaria.net.HttpResponseEx;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

final class ProPayNoopResponse implements HttpResponseEx {

	ProPayNoopResponse(PayCallbackPro parent) {
		this.parent = parent;
	}

	private final PayCallbackPro parent;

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
