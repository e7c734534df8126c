package com.tencent.msdk.api;

import com.tencent.msdk.remote.api.RelationRet;

/** Stand-in for the Tencent MSDK's notices to the game. */
public interface WGPlatformObserver {
	String OnCrashExtMessageNotify();

	void OnFeedbackNotify(int flag, String desc);

	void OnLocationGotNotify(LocationRet ret);

	void OnLocationNotify(RelationRet ret);

	void OnLoginNotify(LoginRet ret);

	void OnRelationNotify(RelationRet ret);

	void OnShareNotify(ShareRet ret);

	void OnWakeupNotify(WakeupRet ret);
}
