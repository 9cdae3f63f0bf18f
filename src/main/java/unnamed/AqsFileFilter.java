/*
 * Accepts any name beginning with "aqs." (case-sensitive, so "AQS.x" is rejected) and ignores the
 * directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AqsFileFilter implements FilenameFilter {
	@Override
	public final boolean accept(final File file, final String fileName) {
		return fileName.startsWith("aqs.");
	}
}
