/*
 * Appends time-stamped lines to push.log in a lorvaria folder on external storage. The constructor
 * creates the folder, and each println reopens the file in append mode.
 */
package com.lorvaria.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The push service's log, appended to lorvaria/push.log on external storage.
 */
public class ConnectionLog {
	private final File file;

	public ConnectionLog() throws IOException {
		File dir = new File(Environment.getExternalStorageDirectory(), "lorvaria");
		// An existing directory is reused; only a failed mkdirs on a missing one throws.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		file = new File(dir, "push.log");
	}

	public void println(String message) throws IOException {
		FileWriter out = new FileWriter(file, true);
		out.write(new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date()) + " " + message + "\n");
		out.close();
	}
}
