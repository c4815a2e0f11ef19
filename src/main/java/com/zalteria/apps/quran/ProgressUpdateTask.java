/*
 * Runs one progress refresh on the streaming player; updateProgress posts a new task each second
 * while playback goes on.
 */
package com.zalteria.apps.quran;

class ProgressUpdateTask implements Runnable
{
	final StreamingMP3PlayerActivity activity;

	ProgressUpdateTask(StreamingMP3PlayerActivity streamingMP3PlayerActivity) {
		this.activity=streamingMP3PlayerActivity;
	}

	@Override
	public void run() 
	{
		activity.updateProgress(); 
	}

}
