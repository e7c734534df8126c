/*
 * 360 SDK callback holding a MatrixExecuteTask; onFinished ignores the returned data.
 */
package com.lorvaria.sdk;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

final class QihooEmptyCallback implements IDispatcherCallback {
	final MatrixExecuteTask owner;

	QihooEmptyCallback(MatrixExecuteTask owner) {
		this.owner = owner;
	}

	public void onFinished(String data) {

	}
}
