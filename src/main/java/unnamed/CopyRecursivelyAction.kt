/*
 * Per-entry copy step for Kotlin's recursive path copy that merges into existing directories and
 * overwrites everything else, always returning CONTINUE so the walk goes on into children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.copyTo
import kotlin.io.path.deleteRecursively
import kotlin.io.path.isDirectory

@OptIn(ExperimentalPathApi::class)
class CopyRecursivelyAction(
    private val followLinks: Boolean
) : (CopyActionContext, Path, Path) -> CopyActionResult {
    override operator fun invoke(context: CopyActionContext, source: Path, target: Path): CopyActionResult {
        val linkOptions = LinkFollowing.toLinkOptions(followLinks)
        // The target is checked without following links, so a link to a directory there is
        // replaced rather than merged into.
        val targetIsDirectory = target.isDirectory(LinkOption.NOFOLLOW_LINKS)

        // Directories present on both sides are left in place; anything else replaces the target
        if (!source.isDirectory(*linkOptions) || !targetIsDirectory) {
            if (targetIsDirectory) {
                // copyTo with REPLACE_EXISTING cannot replace a non-empty directory, so the whole
                // target tree is removed first.
                target.deleteRecursively()
            }
            source.copyTo(target, *linkOptions, StandardCopyOption.REPLACE_EXISTING)
        }

        return CopyActionResult.CONTINUE
    }
}
