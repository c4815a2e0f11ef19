/*
 * Downloads and parses a shaikh's record list off the main thread. onPreExecute shows a progress
 * dialog; doInBackground checks connectivity, opens the URL taken from the shaikh's getName and
 * parses the stream into a RecordList; onPostExecute hands either the list or an error message to
 * the PlaybackListener and then dismisses the dialog. The background and delivery steps share the
 * result field, which holds a parsed list only once the message is set to "success".
 */
package com.zalteria.apps.quran.b;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.zalteria.apps.quran.reciters.RecordList;
import com.zalteria.apps.quran.reciters.SurahInfo;
import com.zalteria.apps.quran.callbacks.PlaybackListener;
import com.zalteria.apps.quran.utils.NetworkChecker;
import com.zalteria.apps.quran.utils.RecordsParser;
import com.zalteria.apps.quransound.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * An {@link AsyncTask} to fetch a list of records from the internet for a specified shaikh and deliver them to the
 * caller
 */
public class RecordsLoadTask extends AsyncTask<Void, Void, String> {

	private Context context;
	private PlaybackListener listener;
	private SurahInfo shaikh;

	private ProgressDialog progressDialog;
	private RecordList result;

	public RecordsLoadTask(Context context, SurahInfo shaikh, PlaybackListener listener) {
		this.context = context;
		this.listener = listener;
		this.shaikh = shaikh;

		this.progressDialog = new ProgressDialog(context);

		this.progressDialog.setTitle(context.getString(R.string.gettings_records_title));
		this.progressDialog.setMessage(context.getString(R.string.loading_wait_a_moment));
		this.result = new RecordList();
	}

	protected String loadRecords(Void... voids) {
		// Each branch below assigns a message, so deliverResult gets a non-null string whenever
		// loadRecords returns.
		String resultMessage = null;

		if (NetworkChecker.from(context).isConnected()) {
			try {
				URL recordUrl = new URL(shaikh.getName());
				HttpURLConnection connection = (HttpURLConnection) recordUrl.openConnection();

				/** Initiate the connection */
				connection.connect();
				InputStream inputStream = connection.getInputStream();

				/** Read the incoming records */
				RecordsParser parser = RecordsParser.create(context, shaikh);
				result = parser.parse(inputStream);

				// The literal "success" is the marker deliverResult compares against; any other
				// string goes to onRecordsLoadFailed as the error text.
				resultMessage = "success";

			} catch (MalformedURLException muex) {
				muex.printStackTrace();
				resultMessage = context.getString(R.string.url_creation_error);
			} catch (IOException ioex) {
				ioex.printStackTrace();
				resultMessage = context.getString(R.string.url_error);
			}
		} else {
			resultMessage = context.getString(R.string.no_connection);
		}

		return resultMessage;
	}

	protected void deliverResult(String result) {
		if (result.equals("success")) {
			listener.onRecordsLoaded(this.result);
		} else {
			listener.onRecordsLoadFailed(result);
		}
		// Dismissed after the listener runs, on both the success and failure paths.
		this.progressDialog.dismiss();
	}

	@Override
	protected String doInBackground(Void... params) {
		return this.loadRecords(params);
	}

	@Override
	protected void onPostExecute(String result) {
		this.deliverResult(result);
	}

	@Override
	protected void onPreExecute() {
		this.progressDialog.show();
	}
}
