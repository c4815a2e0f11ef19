/*
 * Button handler for the warning that DownloadCancelListener shows. Pressing the button only
 * dismisses that warning dialog.
 */
package com.zalteria.apps.quran.listeners;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
	final DownloadCancelListener cancelListener;
	
	CancelDismissListener(DownloadCancelListener cancelListener) {
		this.cancelListener = cancelListener;
	}
	
	@Override 
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
