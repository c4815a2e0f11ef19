package com.zalteria.apps.quran.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quran.listeners.DownloadClickListener;
import com.zalteria.apps.quran.listeners.FavouriteClickListener;
import com.zalteria.apps.quran.listeners.PlayClickListener;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quran.utils.Database;
import com.zalteria.apps.quransound.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A customized {@link RecordAdapter} whose item title shows the record title followed by the surah name on a second
 * line.
 */
public class NumberedRecordAdapter extends RecordAdapter {

	/**
	 * Private fields of RecordAdapter are not visible here, so this class keeps its own copies of
	 * the context, database and cache; the list is read through getRecords, which setRecords
	 * replaces.
	 */
	private Context context;
	private Database database;
	private HashMap downloadingIds;

	public NumberedRecordAdapter(Context context, ArrayList records) {
		super(context, records);
		this.database = new Database(context);
		this.context = context;
		this.downloadingIds = new HashMap<String, Integer>();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The position must lie within records, otherwise get throws IndexOutOfBoundsException.
		Record record = (Record) getRecords().get(position);
		// This holder is only used when a new row is inflated; a recycled row replaces it with the
		// holder stored in its tag.
		RecordViewHolder viewHolder = new RecordViewHolder();
		View listItem = view;

		if (listItem == null) {
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			listItem = layoutInflater.inflate(R.layout.records_list_item, parent, false);

			viewHolder.setShareView((ImageView) listItem.findViewById(R.id.recordShareImageView));
			viewHolder.setFavouriteView((ImageView) listItem.findViewById(R.id.recordFavouriteImageView));
			viewHolder.setDownloadView((ImageView) listItem.findViewById(R.id.recordDownloadImageView));
			viewHolder.setPlayView((ImageView) listItem.findViewById(R.id.recordPlayImageView));
			viewHolder.setTitleView((TextView) listItem.findViewById(R.id.recordTitleTextView));

			listItem.setTag(viewHolder);
		} else {
			viewHolder = (RecordViewHolder) listItem.getTag();
		}

		// Listeners are rebuilt on every call because a recycled row may now show another
		// position. The favourite and download listeners share one downloadingIds map.
		FavouriteClickListener favClickListener = new FavouriteClickListener(context, position, this, this.downloadingIds);
		ImageView favView = viewHolder.getFavouriteView();
		favView.setOnClickListener(favClickListener);

		ImageView shareView = viewHolder.getShareView();
		shareView.setOnClickListener(new NumberedShareListener(this, record));

		DownloadClickListener downlClickListener = new DownloadClickListener(context, position, this, this.downloadingIds);
		ImageView downlView = viewHolder.getDownloadView();
		downlView.setOnClickListener(downlClickListener);

		PlayClickListener playClickListener = new PlayClickListener(context, position, this);
		ImageView playView = viewHolder.getPlayView();
		playView.setOnClickListener(playClickListener);

		viewHolder.setDownloadView(downlView);
		viewHolder.setFavouriteView(favView);
		viewHolder.setPlayView(playView);

		TextView recordTitle = viewHolder.getTitleView();
		recordTitle.setOnClickListener(new NumberedTitleListener(this, playView));

		// For surah number 2 and title "X" this checks downloadDirectory + "2__X.mp3".
		String filePath = AudioPaths.downloadDirectory + record.getSurahNumber() + "__" + record.getTitle() + ".mp3";
		File file = new File(filePath);
		if (file.exists()) {
			// Both branches set visibility because a recycled row may still carry the state of a
			// different record. INVISIBLE keeps the icon's space in the layout.
			viewHolder.getDownloadView().setVisibility(View.INVISIBLE);
		} else {
			viewHolder.getDownloadView().setVisibility(View.VISIBLE);
			/** Now set The Correct icon */
			viewHolder.getDownloadView().setImageResource(R.drawable.download_now_icon);
			viewHolder.getDownloadView().setClickable(true);
		}

		/**
		 * Now set the correct icon
		 */
		if (record.getFavourite()) {
			// Both branches set an icon so a recycled row never keeps the previous record's
			// favourite state.
			viewHolder.getFavouriteView().setImageResource(R.drawable.become_favorite_icon);
		} else {
			viewHolder.getFavouriteView().setImageResource(R.drawable.become_unfavorite_icon);
		}
		// The surah number is passed to getString, so it must be a string resource id or the
		// lookup throws. The newline puts the surah name on a second line.
		viewHolder.getTitleView().setText(
				record.getTitle() + "\n" + context.getString(record.getSurahNumber()));

		return listItem;
	}

}
