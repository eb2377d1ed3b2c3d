/*
 * Filename filter that accepts a directory entry only when its name exactly equals the stored
 * name, case included.
 */
package app.translate.model;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
	public final String fileName;

	public FileNameFilter(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public final boolean accept(File dir, String name) {
		return name.equals(this.fileName);
	}
}
