/*
 * Tests AudioPlayerActivity against Robolectric's media player: starting it from a row tap,
 * streaming compared with playing a downloaded file, downloading from the player, audio focus
 * changes, back presses at different moments, pausing and destroying the activity, a source that
 * fails, and leaving through the menu. Each source is registered with ShadowMediaPlayer before the
 * player opens it, with a duration and a preparation delay.
 */
package com.zalteria.apps.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import com.zalteria.apps.quran.a.RecordAdapter;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quran.reciters.RecordList;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quransound.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

public class PlayerTest extends AppTest {

	/** Taps the view of the list row and starts the player the way the tap asks. */
	private AudioPlayerActivity play(Record record, int view) {
		Activity list = activity();
		RecordList records = new RecordList();
		records.add(record);
		row(new RecordAdapter(list, records), 0, list).findViewById(view).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(AudioPlayerActivity.class.getName(), intent.getComponent().getClassName());
		// The is_downloaded extra picks the source: a file url built from the record's path, or
		// the record's stream url.
		String source = intent.getBooleanExtra("is_downloaded", false) ? "file://" + record.getPath() : record.getUrl();
		// 60000 ms of media with no preparation delay, so preparing completes on the next looper
		// turn.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Window focus is delivered as on a device, and the looper is then idled so the posted
		// prepare and start callbacks run.
		AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup()
				.windowFocusChanged(true).get();
		shadowOf(player.getMainLooper()).idle();
		assertEquals(DataSource.toDataSource(source), shadowOf(player.mediaPlayer).getDataSource());
		return player;
	}

	@Test
	public void playIconStreamsTheRecord() {
		AudioPlayerActivity player = play(record("Al-Fatiha", AUDIO), R.id.recordPlayImageView);
		assertTrue(player.mediaPlayer.isPlaying());
		// Once prepared, the progress view is hidden, and a streamed record offers the download
		// button.
		assertEquals(View.GONE, player.findViewById(R.id.progress).getVisibility());
		assertEquals(View.VISIBLE, player.downloadButton.getVisibility());
	}

	@Test
	public void titleOfADownloadedRecordPlaysTheFile() throws Exception {
		// A file already at the expected download path makes the title tap play it from disk, and
		// the tap sets the record's path to that file.
		File file = new File(AudioPaths.downloadDirectory + R.string.abd_albaset + "__Al-Fatiha.mp3");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new byte[10]);
		Record record = record("Al-Fatiha", AUDIO);
		AudioPlayerActivity player = play(record, R.id.recordTitleTextView);
		assertEquals(file.getPath(), record.getPath());
		assertTrue(player.mediaPlayer.isPlaying());
		// A record already on disk gets no download button.
		assertEquals(View.GONE, player.downloadButton.getVisibility());
	}

	@Test
	public void downloadButtonSavesTheFileAndNamesIt() throws Exception {
		AudioPlayerActivity player = play(record("Al-Fatiha", AUDIO), R.id.recordPlayImageView);
		player.downloadButton.performClick();
		String name = R.string.abd_albaset + "__Al-Fatiha.mp3";
		// The button disappearing marks the end of the download; this toast names the file,
		// whereas the list's download toast names the title.
		waitFor(() -> player.downloadButton.getVisibility() == View.GONE);
		assertEquals(player.getString(R.string.file_downloaded) + "\n" + name, ShadowToast.getTextOfLatestToast());
		assertEquals(20000, new File(AudioPaths.downloadDirectory + name).length());
	}

	@Test
	public void audioFocusPausesResumesAndStops() {
		AudioPlayerActivity player = play(record("Al-Fatiha", AUDIO), R.id.recordPlayImageView);
		AudioFocusListener focus = (AudioFocusListener) player.audioFocusListener;
		// A transient loss pauses, a gain resumes, and a full loss stops the player and gives up
		// focus with the same listener.
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		assertEquals(State.PAUSED, shadowOf(player.mediaPlayer).getState());
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertTrue(player.mediaPlayer.isPlaying());
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
		assertEquals(State.STOPPED, shadowOf(player.mediaPlayer).getState());
		assertSame(focus, shadowOf(player.audioManager).getLastAbandonedAudioFocusListener());
	}

	@Test
	public void backOnTheControllerStopsAndLeaves() {
		AudioPlayerActivity player = play(record("Al-Fatiha", AUDIO), R.id.recordPlayImageView);
		// The back key goes through a new controller bound to the player; it sets backPressed,
		// resets the player to idle, abandons focus and finishes the activity.
		new AudioPlayerController(player, player, false).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(player.backPressed);
		assertEquals(State.IDLE, shadowOf(player.mediaPlayer).getState());
		assertSame(player.audioFocusListener, shadowOf(player.audioManager).getLastAbandonedAudioFocusListener());
		assertTrue(player.isFinishing());
	}

	@Test
	public void backBeforeThePlayerIsReadyKeepsItSilent() {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(60000, 0));
		Intent intent = new Intent().putExtra("record", record("Al-Fatiha", AUDIO));
		ActivityController<AudioPlayerActivity> controller = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup();
		// Back is pressed before window focus arrives; the focus and the queued tasks that follow
		// must not start playback.
		controller.get().onBackPressed();
		controller.windowFocusChanged(true);
		shadowOf(controller.get().getMainLooper()).idle();
		assertEquals(State.IDLE, shadowOf(controller.get().mediaPlayer).getState());
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void preparedWhilePausedStartsOnReturnAndClosingReleases() {
		// A 1000 ms preparation delay, with the activity paused right after focus, so preparation
		// completes while paused.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(60000, 1000));
		Intent intent = new Intent().putExtra("record", record("Al-Fatiha", AUDIO));
		ActivityController<AudioPlayerActivity> controller = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup()
				.windowFocusChanged(true).pause();
		// One second of looper time lets the delayed preparation finish, and playback waits until
		// resume.
		shadowOf(controller.get().getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(controller.get().mediaPlayer.isPlaying());
		assertTrue(controller.resume().get().mediaPlayer.isPlaying());
		// Destroying the activity releases the player (END state) and abandons audio focus.
		controller.pause().stop().destroy();
		assertEquals(State.END, shadowOf(controller.get().mediaPlayer).getState());
		assertSame(controller.get().audioFocusListener, shadowOf(controller.get().audioManager).getLastAbandonedAudioFocusListener());
	}

	@Test
	public void sourceThatCannotBeSetClosesThePlayer() {
		// Setting this source throws IOException, and create alone must already finish the
		// activity.
		ShadowMediaPlayer.addException(DataSource.toDataSource(MISSING), new IOException());
		Intent intent = new Intent().putExtra("record", record("Al-Baqara", MISSING));
		assertTrue(Robolectric.buildActivity(AudioPlayerActivity.class, intent).create().get().isFinishing());
	}

	@Test
	public void menuStopsPlaybackBeforeLeaving() {
		AudioPlayerActivity player = play(record("Al-Fatiha", AUDIO), R.id.recordPlayImageView);
		// The item is handled without a real menu: playback stops, focus is abandoned, the
		// downloads screen starts and the player finishes.
		assertTrue(player.onOptionsItemSelected(new RoboMenuItem(R.id.action_downloaded)));
		assertFalse(player.mediaPlayer.isPlaying());
		assertSame(player.audioFocusListener, shadowOf(player.audioManager).getLastAbandonedAudioFocusListener());
		assertEquals(DownloadsActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
		assertTrue(player.isFinishing());
	}
}
