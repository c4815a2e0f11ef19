// Stand-in for the download manager library known here only as com.a.a: a download's listener,
// called on the main thread.
package com.a.a;

public interface j {
	/** The download with this id finished. */
	void a(int id);

	/** The download with this id failed. */
	void a(int id, int errorCode, String message);

	/** The download with this id has reached percent of totalBytes. */
	void a(int id, long totalBytes, long downloadedBytes, int percent);
}
