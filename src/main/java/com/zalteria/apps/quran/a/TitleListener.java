package com.zalteria.apps.quran.a;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards a click on the record title to the play view.
 */
class TitleListener implements View.OnClickListener {

	final RecordAdapter adapter;
	private final ImageView playView;

	TitleListener(RecordAdapter adapter, ImageView playView) {
		this.adapter = adapter;
		this.playView = playView;
	}

	@Override
	public void onClick(View view) {
		// Runs the play view's current listener, so a title click acts exactly like a play click.
		this.playView.performClick();
	}

}
