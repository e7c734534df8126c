package com.cxm.gamefrie;

/** Stand-in for the TuiTui SDK's update answer: status 0 none, 1 or 2 an update at url. */
public class UpdateResponse {
	public int status;
	public String url;
}
