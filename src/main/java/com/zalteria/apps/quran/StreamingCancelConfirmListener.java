/*
 * Closes the streaming screen's cancel-confirmation alert when OK is pressed; it holds the
 * StreamingDownloadCancelListener that built it and only dismisses the alert.
 */
package com.zalteria.apps.quran;

import android.content.DialogInterface;

class StreamingCancelConfirmListener implements DialogInterface.OnClickListener
{

	final StreamingDownloadCancelListener parent;
	
	StreamingCancelConfirmListener(StreamingDownloadCancelListener streamingDownloadCancelListener) {
		this.parent=streamingDownloadCancelListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}
	
}
