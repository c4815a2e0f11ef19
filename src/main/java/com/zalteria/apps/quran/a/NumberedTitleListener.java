package com.zalteria.apps.quran.a;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards a click on the record title to the play view.
 */
class NumberedTitleListener implements View.OnClickListener {

	final NumberedRecordAdapter adapter;
	private final ImageView playView;

	NumberedTitleListener(NumberedRecordAdapter adapter, ImageView playView) {
		this.adapter = adapter;
		this.playView = playView;
	}

	@Override
	public void onClick(View view) {
		// performClick runs whatever listener the play view holds at click time, so the title and
		// the play icon act alike.
		this.playView.performClick();
	}

}
