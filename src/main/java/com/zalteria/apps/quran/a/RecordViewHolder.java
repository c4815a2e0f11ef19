/*
 * Plain holder for the five child views of one record row, filled once when the row is inflated
 * and stored as the row's tag so later binds skip findViewById.
 */
package com.zalteria.apps.quran.a;

import android.widget.ImageView;
import android.widget.TextView;

public class RecordViewHolder {

	/**
	 * Null until the adapter calls the setter; each getter returns whatever was last stored.
	 */
	private ImageView downloadView;
	private ImageView favouriteView;
	private ImageView playView;
	private ImageView shareView;
	private TextView titleView;

	public ImageView getShareView() {
		return shareView;
	}

	public void setShareView(ImageView shareView) {
		this.shareView = shareView;
	}

	public void setTitleView(TextView titleView) {
		this.titleView = titleView;
	}

	public ImageView getFavouriteView() {
		return favouriteView;
	}

	public void setFavouriteView(ImageView favouriteView) {
		this.favouriteView = favouriteView;
	}

	public ImageView getPlayView() {
		return playView;
	}

	public void setPlayView(ImageView playView) {
		this.playView = playView;
	}

	public ImageView getDownloadView() {
		return downloadView;
	}

	public void setDownloadView(ImageView downloadView) {
		this.downloadView = downloadView;
	}

	public TextView getTitleView() {
		return titleView;
	}

}
