/*
 * Declares two varargs callbacks, one for a records load that failed and one for a load that
 * succeeded; what the arguments mean is left to implementers.
 */
package com.zalteria.apps.quran.callbacks;

public interface PlaybackListener {
	void onRecordsLoadFailed(Object... args);
	void onRecordsLoaded(Object... args);
}
