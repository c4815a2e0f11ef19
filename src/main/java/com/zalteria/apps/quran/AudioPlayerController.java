/*
 * A media controller that stays on screen until the back key arrives; back stops and resets the
 * activity's player, gives up audio focus, lets the controller hide and finishes the activity.
 */
package com.zalteria.apps.quran;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

class AudioPlayerController extends MediaController{
	
	final AudioPlayerActivity activity;

	AudioPlayerController(AudioPlayerActivity audioPlayerActivity, Context context, boolean useFastForward) {
		  super(context, useFastForward);
		  this.activity=audioPlayerActivity;
	  }

	  @Override
	  public boolean dispatchKeyEvent(KeyEvent event) {
	    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
	      // backPressed has to be set before the hide() below, because the hide override ignores
	      // every call until this flag is true.
	      activity.backPressed=true;
	      if(activity.mediaPlayer.isPlaying())
	    	  activity.mediaPlayer.stop();
	      activity.mediaPlayer.reset();
	      activity.audioManager.abandonAudioFocus(activity.audioFocusListener);
	      hide();
	      ((Activity) getContext()).finish();
	    }
	    return super.dispatchKeyEvent(event);
	  }

	  @Override
	  public void hide() {
	    // Keep the controller visible until back has been pressed
		  if(activity.backPressed)
			  super.hide();
	  }
	  
}
