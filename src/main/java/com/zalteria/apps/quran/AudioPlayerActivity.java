/*
 * Plays one recitation record, passed in the "record" extra, either from a local file when
 * "is_downloaded" is true or streamed from its URL. onCreate binds the views and sets up the
 * player, but preparation starts only in onWindowFocusChanged once the screen is resumed and
 * focused. onPrepared starts playback only while resumed and before back is pressed; otherwise it
 * defers to onResume through startOnResume. Playback first requests audio focus, which is given up
 * when the favourites or downloads menu item is chosen and in onDestroy. The download button
 * queues the file for saving with a progress dialog, and the share button sends its URL.
 */
package com.zalteria.apps.quran;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import com.zalteria.apps.quran.activities.MainActivity;
import com.zalteria.apps.quran.listeners.DownloadClickListener;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quran.utils.MediaPlayerFactory;
import com.zalteria.apps.quran.utils.MediaPlayerWrapper;
import com.zalteria.apps.quransound.R;

import java.io.File;

public class AudioPlayerActivity extends MainActivity implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener,
                                                                    MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, View.OnClickListener{


    MediaPlayer mediaPlayer;
    AudioManager audioManager;
    private View progressView;
    /**
     * prepareRequested keeps prepareAsync to a single call. resumed is true between onResume and
     * onPause. startOnResume records that preparation finished while paused.
     */
    private boolean prepareRequested = false, resumed, startOnResume;
    /**
     * Set in onBackPressed. A preparation finishing after this point stops and resets the player
     * instead of starting it.
     */
    boolean backPressed = false;

    /**
     * The same listener instance is passed to requestAudioFocus and abandonAudioFocus, which
     * matches requests by listener, so it must not be replaced.
     */
    AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener(this);

    private MediaController mediaController;

    private ImageView shaikhImageView;
    private TextView shaikhNameTextView, recordTextView;
    ImageView downloadButton;
    private ImageView shareButton;

    Record record;
    /**
     * Assigned in initViews; onClick hands it each download request.
     */
    com.a.a.k downloader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        progressView = findViewById(R.id.progress);


        // The launching intent must carry extras with a serializable "record", or this line
        // throws.
        record  = (Record)getIntent().getExtras().getSerializable("record");

        // initViews must run first: prepareMediaPlayer hides downloadButton for downloaded
        // records, which needs the view already looked up.
        initViews();
        prepareMediaPlayer();
    }

    private void startPlayback(){

        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // If focus is not granted, nothing starts and the progress view stays visible.
        int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                                                    AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mediaPlayer.start();
            // A timeout of 0 keeps the controller on screen until it is hidden explicitly.
            if(resumed)
                mediaController.show(0);

            progressView.setVisibility(View.GONE);
        }
    }

    private void shareRecord(Record record){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject is the record title followed by the share suffix string, and the text is the
        // record's URL.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                record.getTitle() + getString(R.string.share_sora_title));
        sendIntent.putExtra(Intent.EXTRA_TEXT, record.getUrl());
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Any exception here is printed and closes the screen, since the listener and controller setup
     * after the failing call is skipped and the player has nothing to prepare.
     */
    private void prepareMediaPlayer(){
        try {
            mediaPlayer = MediaPlayerFactory.create();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if(getIntent().getExtras().getBoolean("is_downloaded", false)){
                mediaPlayer.setDataSource("file://"+record.getPath());
                downloadButton.setVisibility(View.GONE);
            }
            else
                mediaPlayer.setDataSource(record.getUrl());
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);

            mediaController = new AudioPlayerController(this, this, false);
            mediaController.requestFocus();
            mediaController.setEnabled(true);
            mediaController.setMediaPlayer(new MediaPlayerWrapper(mediaPlayer));
            // The controller is attached to the layout's parent view.
            mediaController.setAnchorView(findViewById(R.id.parent));
        }
        catch(Exception e){
            e.printStackTrace();
            finish();
        }
    }

    private void initViews(){

        shaikhImageView = (ImageView)findViewById(R.id.streamingShaikhImageView);
        shaikhNameTextView = (TextView)findViewById(R.id.streamingShaikhNameTextView);
        recordTextView = (TextView)findViewById(R.id.streamingRecordTextView);
        downloadButton = (ImageView)findViewById(R.id.streamingDownloadButtonImageView);
        shareButton = (ImageView)findViewById(R.id.streamingShareButtonImageView);

        // Looks up a drawable with the same entry name as resource getSurahNumber().
        // getResourceName gives "package:type/entry", and the text after the "/" is looked up as a
        // drawable. For example, "pkg:string/x" becomes "x", which resolves to R.drawable.x.
        shaikhImageView.setImageResource(getResources().getIdentifier(getResources().getResourceName(record.getSurahNumber()).substring(
                getResources().getResourceName(record.getSurahNumber()).indexOf("/")+1), "drawable", getPackageName()));
        // getSurahNumber() is used as a string resource id here as well.
        shaikhNameTextView.setText(getString(record.getSurahNumber()));
        recordTextView.setText(record.getTitle());

        downloadButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        downloader = DownloadClickListener.getDownloadQueue();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        int id = item.getItemId();
        if (id == R.id.action_favourites) {
            Intent intent = new Intent(this, FavouritesActivity.class);
            // Stops playback and drops audio focus before leaving. The player itself is released
            // in onDestroy once finish takes effect.
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            // Audio focus is only requested once playback starts
            if(audioManager != null)
                audioManager.abandonAudioFocus(audioFocusListener);
            startActivity(intent);
            finish();
            consumed = true;
        }
        else if(id == R.id.action_downloaded){
            Intent intent = new Intent(this, DownloadsActivity.class);
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            if(audioManager != null)
                audioManager.abandonAudioFocus(audioFocusListener);
            startActivity(intent);
            finish();
            consumed = true;
        }
        else{
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    protected void onPause() {
        // resumed gates both starting preparation and starting playback, so a preparation that
        // completes while paused waits for onResume.
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        resumed = true;
        super.onResume();
        if(startOnResume) {
            startOnResume = false;
            // Replays the stored completion now that the screen is resumed, which starts playback.
            onPrepared(mediaPlayer);
        }
    }

    @Override
    protected void onDestroy() {
        // The player and audio focus are held until the screen is gone, also when it closes while
        // playing.
        mediaPlayer.release();
        if(audioManager != null)
            audioManager.abandonAudioFocus(audioFocusListener);
        super.onDestroy();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Preparation that completes while paused is handled again by onResume. prepareRequested is
        // already true, so onWindowFocusChanged will not prepare again.
        if(resumed) {
            if(!backPressed) {
                startPlayback();
            }
            else{
                // stop followed by reset returns the player to the idle state without playing.
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        }
        else
            startOnResume = true;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            Log.d("what", "MEDIA_ERROR_SERVER_DIED");
        } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            Log.d("what", "MEDIA_ERROR_UNKNOWN");
        }
        if (extra == MediaPlayer.MEDIA_ERROR_IO) {
            Log.d("extra", "MEDIA_ERROR_IO");
        } else if (extra == MediaPlayer.MEDIA_ERROR_MALFORMED) {
            Log.d("extra", "MEDIA_ERROR_MALFORMED");
        } else if (extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
            Log.d("extra", "MEDIA_ERROR_UNSUPPORTED");
        } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            Log.d("extra", "MEDIA_ERROR_TIMED_OUT");
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // Buffering progress, as a percentage, is only logged.
        Log.d("onBufferingUpdate", "Called, Present: " + percent);
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the superclass handles back, so a preparation completing after
        // this won't start sound.
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // The progress view is shown while playback stalls for buffering and hidden when buffering
        // ends. Returning true marks the info as handled.
        if (what==MediaPlayer.MEDIA_INFO_BUFFERING_START)
            progressView.setVisibility(View.VISIBLE);
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
            progressView.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            // Focus can be regained many times, for example after a dialog closes. The flag makes
            // sure prepareAsync, which throws if called in the wrong player state, runs only on
            // the first focus while resumed.
            if (!prepareRequested && resumed) {
                mediaPlayer.prepareAsync();
                prepareRequested = true;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.streamingDownloadButtonImageView){
            // The file name is "<surah>__<title>.mp3", the form DownloadsActivity splits on "__".
            // For surah 12 and title T, that gives downloadDirectory + "12__T.mp3".
            String downloadPath = AudioPaths.downloadDirectory + record.getSurahNumber()+ "__" + record.getTitle() + ".mp3";
            File downloadDirectory = new File(downloadPath);
            // downloadDirectory holds the target file path, so only its parent folders are created
            // when the file is absent.
            if(!downloadDirectory.exists())
                downloadDirectory.getParentFile().mkdirs();

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getString(R.string.download_title));
            progressDialog.setMessage(getString(R.string.wait_a_moment));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();

            Uri downloadUri = Uri.parse(record.getUrl());
            Uri destinationUri = Uri.parse(downloadPath);

            // The dialog's progress runs on a 0 to 100 scale. Cancelling the dialog goes to
            // AudioDownloadCancelListener, which receives the same dialog.
            progressDialog.setMax(100);
            progressDialog.setOnCancelListener(new AudioDownloadCancelListener(this, progressDialog));


            com.a.a.b downloadRequest = new com.a.a.b(downloadUri).a(destinationUri).a(com.a.a.c.HIGH)
                                                    .a(new AudioDownloadListener(this, progressDialog));


            downloader.a(downloadRequest);

            // The toast appears right after queueing, before any download progress.
            Toast.makeText(this, getString(R.string.download_started) + "\n" + record.getTitle(), Toast.LENGTH_LONG).show();

        }
        else if(view.getId() == R.id.streamingShareButtonImageView){
            shareRecord(record);
        }
    }
}
