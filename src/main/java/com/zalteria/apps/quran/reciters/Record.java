/*
 * Serializable record of one recitation: id, title, remote URL, local path, surah number and
 * favourite flag. PlayClickListener passes it to the player as a Serializable Intent extra.
 */
package com.zalteria.apps.quran.reciters;

import java.io.Serializable;

public class Record implements Serializable {
	private String recordId;
	private String title;
	private String url;
	/**
	 * PlayClickListener treats a null path as no known local file.
	 */
	private String path;
	private int surahNumber;
	private boolean favourite;

	public Record() {}
	
	/**
	 * surahNumber goes through Integer.parseInt, which throws NumberFormatException on null or
	 * non-numeric text. favourite is true only for exactly "1", so null, "0" or "true" all give
	 * false.
	 */
	public Record(String recordId, String title, String url, String path, String surahNumber, String favourite) {
		this.recordId = recordId;
		this.title = title;
		this.url = url;
		this.path = path;
		this.surahNumber = Integer.parseInt(surahNumber);
		if(favourite != null && favourite.equals("1")) {
			this.favourite = true;
		} else {
			this.favourite = false;
		}
	}

	public String getRecordId() {
		return recordId;
	}

	public void setSurahNumber(int surahNumber) {
		this.surahNumber = surahNumber;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public void setFavourite(boolean favourite) {
		this.favourite = favourite;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getSurahNumber() {
		return surahNumber;
	}

	public boolean getFavourite() {
		return favourite;
	}

}
