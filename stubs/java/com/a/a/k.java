// Stand-in for the download manager library known here only as com.a.a: a download queue run by
// worker threads. Each request is an HTTP GET of its source written to its destination path; the
// listener hears progress, the end and failures on the main thread.
package com.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class k {
	private final ExecutorService workers;
	private final Handler mainThread = new Handler(Looper.getMainLooper());
	private final AtomicInteger nextId = new AtomicInteger(1);
	private volatile String lastFinished;

	public k(int threads) {
		workers = Executors.newFixedThreadPool(threads, runnable -> {
			Thread thread = new Thread(runnable, "download");
			thread.setDaemon(true);
			return thread;
		});
	}

	/** Queues the request and returns its id. */
	public int a(b request) {
		int id = nextId.getAndIncrement();
		workers.execute(() -> download(id, request));
		return id;
	}

	/** The file name of the download that finished last. */
	public String b() {
		return lastFinished;
	}

	private void download(int id, b request) {
		File file = new File(request.destination.getPath());
		j listener = request.listener;
		Runnable outcome;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(request.source.toString()).openConnection();
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				String message = connection.getResponseMessage();
				outcome = () -> listener.a(id, status, message);
			} else {
				copy(id, connection, file, listener);
				outcome = () -> listener.a(id);
			}
		} catch (IOException e) {
			outcome = () -> listener.a(id, -1, e.toString());
		}
		lastFinished = file.getName();
		mainThread.post(outcome);
	}

	/** Writes the response to the file, reporting each new whole percent once. */
	private void copy(int id, HttpURLConnection connection, File file, j listener) throws IOException {
		long total = connection.getContentLengthLong();
		long done = 0;
		int reported = -1;
		byte[] buffer = new byte[8192];
		try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
			for (int n; (n = in.read(buffer)) != -1; ) {
				out.write(buffer, 0, n);
				done += n;
				int percent = total > 0 ? (int) (done * 100 / total) : -1;
				if (percent > reported) {
					reported = percent;
					long downloaded = done;
					mainThread.post(() -> listener.a(id, total, downloaded, percent));
				}
			}
		}
	}
}
