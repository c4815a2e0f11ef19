package com.zalteria.apps.quran.utils;

import android.media.MediaPlayer;

/**
 * Makes the player that AudioPlayerActivity drives.
 */
public class MediaPlayerFactory {
	public static MediaPlayer create() {
		return new MediaPlayer();
	}
}
