package com.zalteria.apps.quran.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where downloaded recitations are kept: a folder on the device's external storage, ending in a
 * separator so a file name can be appended directly.
 */
public class AudioPaths {
	public static final String downloadDirectory = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ File.separator + "QuranSound" + File.separator;
}
