/*
 * Drives the streaming player screen against Robolectric's media player. Each test starts with the
 * activity set up on a record whose address maps to 100 seconds of media, and waits until playback
 * has begun. The tests cover the seek bar, the buffering indicator, play, pause and stop, and
 * downloading and sharing the record. They also cover release of the player on back or on closing
 * while paused, and a play tap that arrives while the stream is still preparing.
 */
package com.zalteria.apps.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quransound.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public class StreamingPlayerTest extends AppTest {

	private ActivityController<StreamingMP3PlayerActivity> controller;
	private StreamingMP3PlayerActivity player;
	private MediaPlayer mediaPlayer;
	private ImageView play;

	@Before
	public void startPlayer() throws Exception {
		// The shadow player needs a media entry for the address to know its duration; 100000 ms
		// makes seek bar percent and milliseconds easy to convert.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(100000, 0));
		Intent intent = new Intent().putExtra("record", record("Al-Fatiha", AUDIO));
		controller = Robolectric.buildActivity(StreamingMP3PlayerActivity.class, intent).setup();
		player = controller.get();
		// The player is read from the private field named mediaPlayer, so renaming that field
		// breaks every test here.
		mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");
		play = (ImageView) player.findViewById(R.id.streamingPlayButtonImageView);
		waitFor(() -> mediaPlayer.isPlaying());
	}

	private int image(int id) {
		return shadowOf(((ImageView) player.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void playsWithProgressBufferingPauseAndStop() {
		assertEquals(R.drawable.stream_pause, image(R.id.streamingPlayButtonImageView));
		// After 30 of 100 seconds the seek bar reads 30, so its progress is a percentage of the
		// duration.
		shadowOf(player.getMainLooper()).idleFor(Duration.ofSeconds(30));
		SeekBar seekBar = (SeekBar) player.findViewById(R.id.streamingSeekBar);
		assertEquals(30, seekBar.getProgress());
		seekBar.setProgress(80);
		// Calling the listener by hand as a user change seeks to 80 percent, which is 80 * 100000
		// / 100 = 80000 ms.
		player.onProgressChanged(seekBar, 80, true);
		shadowOf(player.getMainLooper()).idle();
		assertEquals(80000, mediaPlayer.getCurrentPosition());

		// The buffer percent goes to the secondary progress unchanged.
		player.onBufferingUpdate(mediaPlayer, 90);
		assertEquals(90, seekBar.getSecondaryProgress());
		// Buffering start shows the spinner and its label; buffering end hides the spinner again.
		player.onInfo(mediaPlayer, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
		assertEquals(View.VISIBLE, player.findViewById(R.id.streamingLoadingProgressBar).getVisibility());
		assertEquals(View.VISIBLE, player.findViewById(R.id.streamingLoadingTextView).getVisibility());
		player.onInfo(mediaPlayer, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
		assertEquals(View.INVISIBLE, player.findViewById(R.id.streamingLoadingProgressBar).getVisibility());

		// Each tap toggles playback and swaps the icon between pause and play.
		play.performClick();
		assertFalse(mediaPlayer.isPlaying());
		assertEquals(R.drawable.stream_play, image(R.id.streamingPlayButtonImageView));
		play.performClick();
		assertTrue(mediaPlayer.isPlaying());
		// Stop also rewinds to position 0 and resets the seek bar, and the icon returns to play.
		player.findViewById(R.id.streamingStopButtonImageView).performClick();
		shadowOf(player.getMainLooper()).idle();
		assertFalse(mediaPlayer.isPlaying());
		assertEquals(0, mediaPlayer.getCurrentPosition());
		assertEquals(0, seekBar.getProgress());
		assertEquals(R.drawable.stream_play, image(R.id.streamingPlayButtonImageView));
	}

	@Test
	public void downloadsAndSharesTheRecord() throws Exception {
		player.downloadButton.performClick();
		// The download button is hidden once the file is written, which marks the end of the
		// download.
		waitFor(() -> player.downloadButton.getVisibility() == View.GONE);
		assertEquals(player.getString(R.string.file_downloaded) + "\nAl-Fatiha", ShadowToast.getTextOfLatestToast());
		// The saved file is named by the reciter's resource id, two underscores, the title and
		// .mp3, and must hold all 20000 bytes.
		assertEquals(20000, new File(AudioPaths.downloadDirectory + R.string.abd_albaset + "__Al-Fatiha.mp3").length());

		player.findViewById(R.id.streamingShareButtonImageView).performClick();
		Intent chooser = shadowOf(player).getNextStartedActivity();
		// The share action starts a chooser; the share intent itself sits in the chooser's
		// EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(AUDIO, share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Al-Fatiha" + player.getString(R.string.share_sora_title), share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void backStopsPlaybackAndLeaves() {
		player.onBackPressed();
		// Back must release the player, leaving it in the END state, and finish the screen.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
		assertTrue(player.isFinishing());
	}

	@Test
	public void closingWhilePausedReleasesThePlayer() {
		play.performClick();
		// Closing after a pause still releases the player, so the release must not depend on it
		// playing.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
	}

	@Test
	public void playTapWhileTheStreamPreparesLeavesItToThePreparation() throws Exception {
		Semaphore network = new Semaphore(0);
		AtomicBoolean waiting = new AtomicBoolean(true);
		// The provider blocks the first preparation on the semaphore and clears waiting as it
		// enters, so once waiting is false the stream is known to be mid-preparation.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			if (waiting.getAndSet(false))
				network.acquireUninterruptibly();
			return new ShadowMediaPlayer.MediaInfo(100000, 0);
		});
		Intent intent = new Intent().putExtra("record", record("Al-Baqara", MISSING));
		StreamingMP3PlayerActivity slow = Robolectric.buildActivity(StreamingMP3PlayerActivity.class, intent).setup().get();
		MediaPlayer slowPlayer = ReflectionHelpers.getField(slow, "mediaPlayer");
		waitFor(() -> !waiting.get());
		// A tap in that window must not start or reset the player; it stays IDLE, and the
		// preparation starts playback once the semaphore is released.
		slow.findViewById(R.id.streamingPlayButtonImageView).performClick();
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(slowPlayer).getState());
		network.release();
		waitFor(() -> slowPlayer.isPlaying());
		assertEquals(R.drawable.stream_pause, shadowOf(((ImageView) slow.findViewById(R.id.streamingPlayButtonImageView)).getDrawable()).getCreatedFromResId());
	}
}
