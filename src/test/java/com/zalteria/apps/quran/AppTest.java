/*
 * Base for the Robolectric app tests. Before each test it writes a two-item RSS feed and a
 * 20000-byte audio file into a temporary folder, serves that folder over HTTP and points the JVM's
 * http proxy at the server, so the app's fixed absolute urls are answered locally. After each test
 * it clears the proxy, stops the server and empties the download folder. Static helpers build
 * records, a plain host activity and list rows, and waitFor runs main-thread tasks until
 * background work has reported back.
 */
package com.zalteria.apps.quran;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.sun.net.httpserver.HttpServer;
import com.zalteria.apps.quran.reciters.Record;
import com.zalteria.apps.quran.utils.AudioPaths;
import com.zalteria.apps.quransound.R;

import feed.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/**
 * Serves a reciter's feed and one audio file through the feed stand-in, with the app's fixed
 * addresses pointed at it by the JVM's proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	public static final String AUDIO = "http://www.mp3quran.net/podcast/basit/001.mp3";
	/**
	 * The feed's second item points here, and no file is written at this path, so requests for it
	 * fail.
	 */
	public static final String MISSING = "http://www.mp3quran.net/podcast/basit/404.mp3";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer server;

	@Before
	public void serveFeed() throws Exception {
		Path root = folder.getRoot().toPath();
		Files.createDirectories(root.resolve("podcast/basit"));
		Files.writeString(root.resolve("podcast/basit.rss"), "<?xml version=\"1.0\"?><rss><channel><title>Basit</title>"
				+ "<item><title>Al-Fatiha</title><enclosure url=\"" + AUDIO + "\" type=\"audio/mpeg\"/></item>"
				+ "<item><title>Al-Baqara</title><enclosure url=\"" + MISSING + "\"/></item></channel></rss>");
		// 20000 zero bytes; the download tests check for exactly this length.
		Files.write(root.resolve("podcast/basit/001.mp3"), new byte[20000]);
		// Port 0 lets the system pick a free port, and the actual port is read back for the proxy
		// setting.
		server = FeedServer.start(root, 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopFeed() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
		// listFiles gives null when the folder does not exist, which the loop condition allows
		// for; clearing it keeps one test's downloads out of the next.
		File[] downloads = new File(AudioPaths.downloadDirectory).listFiles();
		for (int i = 0; downloads != null && i < downloads.length; i++)
			downloads[i].delete();
	}

	/** Runs the main thread's tasks until the condition holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 500 rounds with a 20 ms sleep each make the ten seconds; every round first runs the
		// queued main-looper tasks, so results posted from background threads get delivered.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			Thread.sleep(20);
		}
		fail("timed out");
	}

	public static Record record(String title, String url) {
		Record record = new Record();
		record.setTitle(title);
		record.setUrl(url);
		// Uses the same surah number that RecordsParser gives this reciter's records, so file
		// names and lookups match.
		record.setSurahNumber(R.string.abd_albaset);
		return record;
	}

	public static Activity activity() {
		// A plain activity taken through setup, used as context and host for adapters and started
		// intents.
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	public static View row(ListAdapter adapter, int position, Activity activity) {
		// A null convertView and a new parent make each call inflate a fresh row.
		return adapter.getView(position, null, new FrameLayout(activity));
	}
}
