package com.zalteria.apps.quran;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener{

	final AudioPlayerActivity activity;
	
	AudioFocusListener(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		// Resumes from where AUDIOFOCUS_LOSS_TRANSIENT paused.
		if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
			// resume playback
			activity.mediaPlayer.start();
		}

		else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
			// Lost focus for an unbounded amount of time:
			// stop playback and give up audio focus
			activity.mediaPlayer.stop();
			// Once focus is abandoned this listener gets no more changes, so playback does not
			// resume by itself.
			activity.audioManager.abandonAudioFocus(activity.audioFocusListener);
		}

		else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
			// Lost focus for a short time: pause playback
			activity.mediaPlayer.pause();
		}
	}
	
}
