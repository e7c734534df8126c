package com.tencent.msdk.myapp.autoupdate;

/** Stand-in for the Tencent MSDK's self-update notices. */
public abstract class WGSaveUpdateObserver {
	public abstract void OnCheckNeedUpdateInfo(long newApkSize, String newFeature, long patchSize, int status, String updateDownloadUrl, int updateMethod);

	public abstract void OnDownloadAppProgressChanged(long received, long total);

	public abstract void OnDownloadAppStateChanged(int state, int errorCode, String errorMsg);

	public abstract void OnDownloadYYBProgressChanged(String url, long received, long total);

	public abstract void OnDownloadYYBStateChanged(String url, int state, int errorCode, String errorMsg);
}
