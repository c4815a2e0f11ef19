/*
 * Streams one recitation record from its URL, with controls for play/pause, stop, seek, download
 * and share. onCreate reads the record and wires the views and a MediaPlayer. onResume or a play
 * tap starts a background thread that runs preparePlayer, and onPrepared then marks the player
 * ready and taps play itself while the activity is resumed. While the player plays, updateProgress
 * posts ProgressUpdateTask every second to move the seek bar. Downloads go to the downloader from
 * DownloadClickListener, with a progress dialog that the streaming download and cancel listeners
 * update and close.
 */
package com.zalteria.apps.quran;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.k;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quran.listeners.DownloadClickListener;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quransound.R;

import java.io.File;

public class StreamingMP3PlayerActivity extends Activity implements
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnInfoListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * The Handler is created while the activity is built on the UI thread, so the progress tasks
	 * posted to it run there and can touch the seek bar.
	 */
	private final Handler handler = new Handler();

	private MediaPlayer mediaPlayer;

	// Record to stream
	Record record;

	// UI controls
	private ImageView playButton;
	private ImageView stopButton;
	ImageView downloadButton;
	private ImageView shareButton;
	private SeekBar seekBar;
	private TextView recordView;
	private TextView shaikhNameView;
	private ImageView shaikhImageView;
	private ProgressBar loadingBar;
	private TextView loadingView;

	/**
	 * Length in milliseconds from the last successful prepare; it is 0 before that, and both the
	 * progress math and the seek math depend on it.
	 */
	private int duration;

	// Background thread preparing the player; null until the first resume and after a failed prepare
	private volatile Thread thread;

	/**
	 * Set only by onPrepared, so the play branch calls start only on a prepared player.
	 */
	boolean prepared;
	/**
	 * True between onResume and onPause; onPrepared starts playback only while this is true, so a
	 * prepare that finishes with the activity in the background stays silent.
	 */
	private boolean resumed;
	
	private boolean buffered=false;
	// download manager
	private k downloader;

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		// percent runs 0 to 100 and the bar's max is 99, so a fully buffered stream fills the
		// secondary track.
		this.seekBar.setSecondaryProgress(percent);
	}

	@Override
	public void onClick(View view) {

		if (view.getId() == R.id.streamingPlayButtonImageView) {
			// play
			if (!prepared) {
				// Prepares off the UI thread unless a preparation is under way; onPrepared taps play
				// again once the player is ready.
				if (thread == null) {
					thread = new Thread(new PreparePlayerTask(this));
					thread.start();
				}
				return;
			}
			if (!mediaPlayer.isPlaying()) {
				mediaPlayer.start();
				playButton.setImageResource(R.drawable.stream_pause);
			} else {
				mediaPlayer.pause();
				playButton.setImageResource(R.drawable.stream_play);
				this.loadingBar.setVisibility(View.INVISIBLE);
				this.loadingView.setVisibility(View.INVISIBLE);
			}
			// Refreshes the bar at once and, if playback just started, begins the once-a-second
			// refresh loop.
			updateProgress();
		}

		else if (view.getId() == R.id.streamingStopButtonImageView) {
			// stop
			mediaPlayer.pause();
			mediaPlayer.seekTo(0);
			playButton.setImageResource(R.drawable.stream_play);
			this.seekBar.setProgress(0);
			this.loadingBar.setVisibility(View.INVISIBLE);
			this.loadingView.setVisibility(View.INVISIBLE);

		}

		else if (view.getId() == R.id.streamingDownloadButtonImageView) {
			// download
			String path = AudioPaths.downloadDirectory + record.getSurahNumber() + "__"
					+ record.getTitle() + ".mp3";
			File file = new File(path);
			if (!file.exists()) {
				// Creates the missing parent directories so the downloader has a place to write
				// the file.
				file.getParentFile().mkdirs();

			}

			// Create a progress dialog
			final ProgressDialog dialog = new ProgressDialog(this);
			dialog.setTitle(getString(R.string.download_title));
			dialog.setMessage(getString(R.string.wait_a_moment));
			dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			dialog.show();

			// Create download request
			Uri uri = Uri.parse(record.getUrl());
			Uri file_to_save = Uri.parse(path);

			// Max 100 matches the percent values that StreamingDownloadListener writes and the
			// below-100 test in StreamingDownloadCancelListener.
			dialog.setMax(100);

			dialog.setOnCancelListener(new StreamingDownloadCancelListener(this,
					dialog));

			// StreamingDownloadListener gets this same dialog so it can move its progress and
			// dismiss it when the download ends.
			com.a.a.b request = new com.a.a.b(uri)
					.a(file_to_save).a(c.HIGH)
					.a(new StreamingDownloadListener(this, dialog));
			downloader.a(request);
			Toast.makeText(
					this,
					getString(R.string.download_started) + "\n"
							+ record.getTitle(), Toast.LENGTH_LONG).show();

		}

		else if (view.getId() == R.id.streamingShareButtonImageView) {
			// share
			shareRecord(record);
		}

	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Completion resets the controls the same way the stop button does, so the next play
		// starts from the beginning.
		mediaPlayer.seekTo(0);
		playButton.setImageResource(R.drawable.stream_play);
		this.seekBar.setProgress(0);
		this.loadingBar.setVisibility(View.INVISIBLE);
		this.loadingView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_streaming_mp3_player);
		// The starting intent must carry a serialized Record under "record"; the views, the paths
		// and the stream URL are all read from it.
		record = (Record) this.getIntent().getExtras()
				.getSerializable("record");
		prepared = false;
		initViews();
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		Log.e("MP: OnError", "what: " + what + ", extra: " + extra);
		// Returning false makes MediaPlayer go on to call onCompletion, which rewinds the player
		// and resets the controls.
		return false;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		// Buffering start shows the loading indicator and buffering end hides it; returning true
		// marks the info event as handled.
		if(what==MediaPlayer.MEDIA_INFO_BUFFERING_START)
	    {
			buffered=false;
	        this.loadingBar.setVisibility(View.VISIBLE);
			this.loadingView.setVisibility(View.VISIBLE);
	    }
	    if(what==MediaPlayer.MEDIA_INFO_BUFFERING_END)
	    {
	    	buffered=true;
	    	this.loadingBar.setVisibility(View.INVISIBLE);
			this.loadingView.setVisibility(View.INVISIBLE);
	    }
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clearing this flag stops a prepare that finishes later from starting playback on a
		// hidden screen.
		resumed = false;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		prepared = true;
		// performClick goes through onClick, and because prepared is now true it takes the start
		// branch.
		if(resumed)
			this.playButton.performClick();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only drags by the user seek; the setProgress calls from updateProgress, stop and
		// completion would otherwise seek the player to where it already is.
		if (fromUser) {
			mediaPlayer.seekTo(computeSeekPosition());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		// A resume starts a thread only when no preparation is under way or done; a thread still
		// preparing goes on.
		if (thread == null) {
			thread = new Thread(new PreparePlayerTask(this));
			thread.start();
		}
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	//prepare player
	final void preparePlayer() {
		try {
			// A failed source or prepare leaves the player unusable, so each try starts from a reset
			// player.
			mediaPlayer.reset();
			// prepare() is the blocking call and waits while the stream loads from the network,
			// which is why this method runs on a separate thread.
			mediaPlayer.setDataSource(record.getUrl());
			mediaPlayer.prepare();
			duration = mediaPlayer.getDuration();
		} catch (Exception e) {
			e.printStackTrace();
			// The next resume or play tap tries again.
			thread = null;
		}
	}

	private void shareRecord(Record record) {
		// Shares the record as plain text: the subject is the title followed by the
		// share_sora_title string, and the body is the stream URL.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);

		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, record.getTitle()
				+ getString(R.string.share_sora_title));
		shareIntent.putExtra(Intent.EXTRA_TEXT, record.getUrl());
		startActivity(Intent.createChooser(shareIntent, "Share via"));

	}

	private void initViews() {
		
		this.shaikhImageView = (ImageView) this
				.findViewById(R.id.streamingShaikhImageView);
		this.shaikhNameView = (TextView) this
				.findViewById(R.id.streamingShaikhNameTextView);
		this.recordView = (TextView) this
				.findViewById(R.id.streamingRecordTextView);
		this.playButton = (ImageView) this
				.findViewById(R.id.streamingPlayButtonImageView);
		this.stopButton = (ImageView) this
				.findViewById(R.id.streamingStopButtonImageView);
		this.downloadButton = (ImageView) this
				.findViewById(R.id.streamingDownloadButtonImageView);
		this.shareButton = (ImageView) this
				.findViewById(R.id.streamingShareButtonImageView);
		this.loadingBar = (ProgressBar)this.findViewById(R.id.streamingLoadingProgressBar);
		this.loadingView = (TextView)this.findViewById(R.id.streamingLoadingTextView);
		this.seekBar = (SeekBar) this.findViewById(R.id.streamingSeekBar);

		// getResourceName returns "package:type/entry", and the text after the slash is the entry
		// name; getIdentifier then looks up the drawable with that same entry name, so a string
		// resource named x gives drawable x.
		String resName = getResources().getResourceName(record.getSurahNumber());
		resName = resName.substring(resName.indexOf("/") + 1);
		int resId = getResources().getIdentifier(resName, "drawable",
				getPackageName());
		this.shaikhImageView.setImageResource(resId);
		// The surah number is used here as a string resource id, not as a literal number.
		this.shaikhNameView.setText(getString(record.getSurahNumber()));
		this.recordView.setText(record.getTitle());

		this.playButton.setOnClickListener(this);
		this.stopButton.setOnClickListener(this);
		this.downloadButton.setOnClickListener(this);
		this.shareButton.setOnClickListener(this);

		this.seekBar.setMax(99); // It means 100% .0-99
		this.seekBar.setOnSeekBarChangeListener(this);
		this.downloader = DownloadClickListener.getDownloadQueue();

		// The listeners are registered before any prepare, so onPrepared, onInfo and the other
		// callbacks fire for the first stream.
		this.mediaPlayer = new MediaPlayer();
		this.mediaPlayer.setOnBufferingUpdateListener(this);
		this.mediaPlayer.setOnCompletionListener(this);
		this.mediaPlayer.setOnPreparedListener(this);
		this.mediaPlayer.setOnInfoListener(this);
		this.mediaPlayer.setOnErrorListener(this);
	}

	// update play progress
	final  void updateProgress() {
		try {
			// Example: a position of 61,000 ms in a duration of 244,000 ms gives 0.25 × 100 = 25;
			// a result of 100 is held at the bar's max of 99.
			seekBar.setProgress((int) (((float) mediaPlayer
					.getCurrentPosition() / duration) * 100));
			if (mediaPlayer.isPlaying()) {
				Runnable task = new ProgressUpdateTask(this);
				// Each pass posts the next one after 1000 ms only while playing, so the loop ends
				// on the first pass after a pause, stop or completion.
				handler.postDelayed(task, 1000);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private int computeSeekPosition() {
		// Integer division comes first: a duration of 245,678 ms with progress 50 gives 2,456 × 50
		// = 122,800 ms, and the maximum progress of 99 reaches 243,144 ms.
		return (duration / 100) * seekBar.getProgress();
	}

	@Override
	public void onBackPressed()
	{
		// A playing player is stopped, reset and released before the activity closes; onDestroy
		// calls release in every case.
		if(mediaPlayer.isPlaying())
		{
			mediaPlayer.stop();
			mediaPlayer.reset();
			mediaPlayer.release();
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		mediaPlayer.release();
		super.onDestroy();
	}

}
