/*
 * Builds a copy action for recursive path copies that replaces existing non-directory targets when
 * overwrite is set, while directories never replace an existing target.
 */
package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.StandardCopyOption

import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.copyTo
import kotlin.io.path.isDirectory

@OptIn(ExperimentalPathApi::class)
fun ExistingDirectoryCopyAction(overwrite: Boolean) = { src: CopyActionContext, one: Path, two: Path ->
	with(src) {
		// Directories, and every entry when overwrite is off, go through
		// copyToIgnoringExistingDirectory with links not followed.
		if (overwrite && !one.isDirectory(LinkOption.NOFOLLOW_LINKS)) {
			one.copyTo(two, StandardCopyOption.REPLACE_EXISTING, LinkOption.NOFOLLOW_LINKS)
			CopyActionResult.CONTINUE
		} else one.copyToIgnoringExistingDirectory(two, false)
	}
}
