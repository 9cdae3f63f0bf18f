package unnamed

import java.nio.file.Path

import kotlin.io.path.CopyActionContext
import kotlin.io.path.ExperimentalPathApi

/**
 * Existing target directories are left in place. overwrite applies only to other entries.
 */
@OptIn(ExperimentalPathApi::class)
fun ExistingDirectoryCopyAction(overwrite: Boolean) = { src: CopyActionContext, one: Path, two: Path ->
	with(src) { one.copyToIgnoringExistingDirectory(two, overwrite) }
}
