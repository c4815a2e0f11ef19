/*
 * Backs a list view of Record rows. getView inflates or recycles a row, caches its child views in
 * a RecordViewHolder, binds share, favourite, download, play and title listeners for the position,
 * then sets the download and favourite icons and the title. The favourite and download listeners
 * receive the same downloadingIds map, so each sees what the other writes to it. setRecords swaps
 * the backing list and asks the list to redraw.
 */
package com.zalteria.apps.quran.a;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
 * An adapter to manage a list of {@link Record} objects. The context is needed to inflate the list view item layout.
 */
public class RecordAdapter extends BaseAdapter {

    /**
     * Raw list whose elements getView casts to Record; getCount reads its size, so it must not be
     * null.
     */
    private ArrayList records;
    private Context context;
    private Database database;
    /**
     * One map per adapter, passed to every favourite and download listener this adapter creates.
     */
    private HashMap downloadingIds;

    public RecordAdapter(Context context, ArrayList records) {
	this.database = new Database(context);
	this.context = context;
	this.records = records;
	this.downloadingIds = new HashMap<String, Integer>();
    }

    /**
     * Builds a plain-text send intent whose body is the share-app string followed by the store
     * page address, and shows it through a chooser.
     */
    private void shareApp() {
	Intent intent = new Intent(Intent.ACTION_SEND);
	intent.setType("text/plain");
	intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_app_title));
	intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_body)
		+ "https://play.google.com/store/apps/details?id=com.zalteria.apps.quransound");
	context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_app_chooser)));
    }

    public ArrayList getRecords() {
	return records;
    }

    /**
     * Shares the app link, then the URL of the given record.
     * 
     * @param record
     */
    protected void shareRecord(Record record) {
	// The app share chooser is started first and the record's chooser second, so one call launches
	// two choosers back to back.
	shareApp();
	Intent intent = new Intent(Intent.ACTION_SEND);
	intent.setType("text/plain");
	intent.putExtra(Intent.EXTRA_SUBJECT, record.getTitle() + context.getString(R.string.share_sora_title));
	intent.putExtra(Intent.EXTRA_TEXT, record.getUrl());
	context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_sura_chooser)));
    }

    /**
     * Replaces the list outright and calls notifyDataSetChanged, so the view calls getCount and
     * getView again for the new data.
     */
    public void setRecords(ArrayList records) {
	this.records = records;
	super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
	return records.size();
    }

    @Override
    public Object getItem(int position) {
	return records.get(position);
    }

    @Override
    public long getItemId(int position) {
	// The position doubles as the id, so an id can point to another record after setRecords.
	return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
	Record record = (Record) records.get(position);
	RecordViewHolder viewHolder = new RecordViewHolder();
	View listItem = view;

	// A null view means there is no row to recycle, so the layout is inflated with attachToRoot
	// false and its children are looked up once and kept in the tag.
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
	    // A recycled row reuses the holder saved in its tag, and the fresh holder made above is
	    // dropped.
	    viewHolder = (RecordViewHolder) listItem.getTag();
	}

	// New listeners are set on each bind because a recycled row may now stand for another
	// position.
	FavouriteClickListener favClickListener = new FavouriteClickListener(context, position, this, this.downloadingIds);
	ImageView favView = viewHolder.getFavouriteView();
	favView.setOnClickListener(favClickListener);

	ImageView shareView = viewHolder.getShareView();
	shareView.setOnClickListener(new ShareListener(this, record));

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
	// A title tap calls performClick on this row's play view, so it runs the PlayClickListener set
	// above.
	recordTitle.setOnClickListener(new TitleListener(this, playView));

	// For surah number 2 and title "X" this checks downloadDirectory + "2__X.mp3"; the download icon is
	// hidden when that file exists.
	String filePath = AudioPaths.downloadDirectory + record.getSurahNumber() + "__" + record.getTitle() + ".mp3";
	File file = new File(filePath);
	if (file.exists()) {
	    viewHolder.getDownloadView().setVisibility(View.INVISIBLE);
	} else {
	    // Both branches set visibility because a recycled row may still be INVISIBLE from an
	    // earlier record whose file existed.
	    viewHolder.getDownloadView().setVisibility(View.VISIBLE);
	    /** Now set The Correct icon */
	    viewHolder.getDownloadView().setImageResource(R.drawable.download_now_icon);
	    viewHolder.getDownloadView().setClickable(true);
	}

	/**
	 * Now set the correct icon
	 */
	if (record.getFavourite()) {
	    viewHolder.getFavouriteView().setImageResource(R.drawable.become_favorite_icon);
	} else {
	    viewHolder.getFavouriteView().setImageResource(R.drawable.become_unfavorite_icon);
	}
	// Plain title only; the numbered subclass adds the surah name on a second line.
	viewHolder.getTitleView().setText(record.getTitle());

	return listItem;
    }

}
