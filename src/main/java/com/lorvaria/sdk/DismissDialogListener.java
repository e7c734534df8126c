/*
 * Closes the given progress dialog and then forwards the callback result to the wrapped listener;
 * it also holds the HuaweiLoginResponseHandler passed to its constructor.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * 维护提示关闭后销毁进度框并转发结果
 */
final class DismissDialogListener implements OnMoyoProcessListener {
	
	final HuaweiLoginResponseHandler responseHandler;
	
	/**
	 * 待销毁的进度框
	 */
	private final ProgressDialog dialog;
	/**
	 * 待执行的接口
	 */
	private final OnMoyoProcessListener listener;
	
	DismissDialogListener(
			final HuaweiLoginResponseHandler responseHandler, 
			final ProgressDialog dialog, 
			final OnMoyoProcessListener listener) {
	
		this.responseHandler = responseHandler;
		
		this.dialog = dialog;
		this.listener = listener;
	}

	/**
	 * The dialog is dismissed before the listener runs, and only the result code is passed on, so
	 * the listener always receives null as its data.
	 */
	@Override
	public final void callback(final int result, final String data) {
		dialog.dismiss();
		
		listener.callback(result, null);
	}

}
