/*
 * Holds the name and image views of one shaikh row so ShaikhAdapter looks them up once per
 * inflated row.
 */
package com.zalteria.apps.quran.a;

import android.widget.ImageView;
import android.widget.TextView;

public class ShaikhViewHolder {

	private TextView nameView;
	private ImageView imageView;

	public ImageView getImageView() {
		return imageView;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setNameView(TextView nameView) {
		this.nameView = nameView;
	}

	public TextView getNameView() {
		return nameView;
	}

}
