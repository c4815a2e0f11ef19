/*
 * Adapts a MediaPlayer to MediaController.MediaPlayerControl, so a controller's buttons and seek
 * bar act on that player. Playback, position and session calls go straight to the wrapped player,
 * and the capability answers are fixed.
 */
package com.zalteria.apps.quran.utils;

import android.media.MediaPlayer;
import android.widget.MediaController;

/**
 * Lets a MediaController drive a MediaPlayer by handing each call on to it.
 */
public class MediaPlayerWrapper implements MediaController.MediaPlayerControl {
	private final MediaPlayer mediaPlayer;

	public MediaPlayerWrapper(MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}

	@Override
	public void start() {
		mediaPlayer.start();
	}

	@Override
	public void pause() {
		mediaPlayer.pause();
	}

	@Override
	public int getDuration() {
		return mediaPlayer.getDuration();
	}

	@Override
	public int getCurrentPosition() {
		return mediaPlayer.getCurrentPosition();
	}

	@Override
	public void seekTo(int position) {
		mediaPlayer.seekTo(position);
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public int getBufferPercentage() {
		// Always 0, so the controller's seek bar shows no buffering progress, even while
		// streaming.
		return 0;
	}

	@Override
	public boolean canPause() {
		// Pausing and seeking in both directions are always reported as allowed, so the controller
		// enables those buttons whatever the source.
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public int getAudioSessionId() {
		return mediaPlayer.getAudioSessionId();
	}
}
