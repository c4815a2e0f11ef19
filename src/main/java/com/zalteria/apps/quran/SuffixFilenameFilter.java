package com.zalteria.apps.quran;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts names that end with the suffix. The match is case-sensitive, and a null suffix makes
 * endsWith throw NullPointerException.
 */
class SuffixFilenameFilter implements FilenameFilter {

	final DownloadsActivity activity;
	private String suffix = null;

	public SuffixFilenameFilter(DownloadsActivity downloadsActivity, String suffix) {
		this.activity=downloadsActivity;
		this.suffix = suffix;
	}

	/**
	 * File filter
	 */
	@Override
	public boolean accept(File dir, String file) {
		// If file ends with the suffix, then it passes.
		return file.endsWith(suffix);
	}

}
