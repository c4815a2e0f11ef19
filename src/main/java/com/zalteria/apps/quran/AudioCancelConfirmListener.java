/*
 * Closes the cancel-confirmation alert when its OK button is pressed, and keeps a reference to the
 * cancel listener that built it.
 */
package com.zalteria.apps.quran;

import android.content.DialogInterface;

class AudioCancelConfirmListener implements DialogInterface.OnClickListener
{

	final AudioDownloadCancelListener parent;
	
	AudioCancelConfirmListener(AudioDownloadCancelListener audioDownloadCancelListener) {
		this.parent=audioDownloadCancelListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}
	
}
