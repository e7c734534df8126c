package com.cxm.gamefrie;

/** Stand-in for the TuiTui SDK's update check callback. */
public interface UpdateListener {
	void onUpdateReturned(UpdateResponse response);
}
