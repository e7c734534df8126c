package com.lorvaria.sdk;

import android.content.DialogInterface;

/**
 * On click it dismisses the host SDK's dialog, clears that reference, and reports failure code 2
 * with no data.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener
{
	final ActivationDialogTask host;

	DialogDismissListener(ActivationDialogTask host)
	{
		super();
		this.host = host;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		host.gameSdk.dialog.dismiss();
		host.gameSdk.dialog = null;
		host.gameSdk.listener.callback(2, null);
	}

}
