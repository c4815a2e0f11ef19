package com.zalteria.apps.quran;

class PreparePlayerTask implements Runnable
{
	final StreamingMP3PlayerActivity activity;

	PreparePlayerTask(StreamingMP3PlayerActivity streamingMP3PlayerActivity) {
		this.activity=streamingMP3PlayerActivity;
	}

	@Override
	public void run() 
	{
		// Skips the prepare when onPrepared has already run.
		if(!activity.prepared)
		{
			activity.preparePlayer();
		}
	}

}
