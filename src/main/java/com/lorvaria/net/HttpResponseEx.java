package com.lorvaria.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * Reply of a request queued on NetManager; the method called matches the request's format type.
 */
public interface HttpResponseEx {
	void plainDataArrived(ByteArrayOutputStream m);

	void streamDataArrived(InputStream m, String id);

	/**
	 * May be given null when there is no reply, which the login handlers check for.
	 */
	void jsonDataArrived(JSONObject m);
}
