/*
 * Feeds a list of shaikh entries to a list view, casting each element to SurahInfo and reusing
 * recycled rows through a ShaikhViewHolder kept in the row tag. Each bind sets the image from
 * getPosition and the text from getNameResource.
 */
package com.zalteria.apps.quran.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalteria.apps.quran.reciters.SurahInfo;
import com.zalteria.apps.quransound.R;

import java.util.ArrayList;

/**
 * An adapter for a list of shaikhs, showing each shaikh's image and name through a {@link ShaikhViewHolder}.
 */
public class ShaikhAdapter extends BaseAdapter {

	private ArrayList shaikhs;
	private Context context;
	private int selectedPosition;
	@SuppressWarnings("unused")
	private View selectedView;

	public ShaikhAdapter(Context context, ArrayList shaikhs) {
		this.context = context;
		this.shaikhs = shaikhs;
		this.selectedPosition = -1;
		this.selectedView = null;
	}

	@Override
	public int getCount() {
		return shaikhs.size();
	}

	@Override
	public Object getItem(int position) {
		return shaikhs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns -1 when the lookup or cast throws, for example for a position out of range or an
		// element that is not a SurahInfo; otherwise the id is the entry's name resource value.
		long id = -1;
		try {
			id = ((SurahInfo) shaikhs.get(position)).getNameResource();
		} catch (Exception e) {
		}
		return id;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		SurahInfo shaikh = (SurahInfo) shaikhs.get(position);
		ShaikhViewHolder viewHolder = new ShaikhViewHolder();
		View listItem = view;

		if (listItem == null) {
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so the root's layout params from the XML are not applied
			// here.
			listItem = layoutInflater.inflate(R.layout.shaikh_item_list, null);

			viewHolder.setImageView(((ImageView) listItem.findViewById(R.id.shaikhImageListItemImageView)));
			viewHolder.setNameView(((TextView) listItem.findViewById(R.id.shaikhNameListItemTextView)));

			listItem.setTag(viewHolder);
		} else {
			viewHolder = (ShaikhViewHolder) listItem.getTag();
		}

		// Set the shaikh's image
		viewHolder.getImageView().setImageResource(shaikh.getPosition());

		// Set up the text
		viewHolder.getNameView().setText(shaikh.getNameResource());

		return listItem;
	}
}
