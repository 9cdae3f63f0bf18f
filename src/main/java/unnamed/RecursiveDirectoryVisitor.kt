/*
 * Acts as the pre-visit step for directories in a recursive path walk. It delegates the decision
 * to a library helper, passing all six stored values plus the directory, and records the directory
 * in the shared list only when that decision is CONTINUE.
 */
package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt

/**
 * Pre-visit handler for directories: the directory is recorded in [collectedFiles]
 * when the walk continues into it.
 */
class RecursiveDirectoryVisitor(
    val collectedFiles: ArrayList<Path>,
    val onEnterDirectory: Function3<Int, Path, BasicFileAttributes, Boolean>,
    val sourceRoot: Path,
    val targetRoot: Path,
    val currentRoot: Path,
    val onVisitFailed: Function3<Path?, Path, IOException, Unit>
) : (Path, BasicFileAttributes) -> FileVisitResult {

    override fun invoke(directory: Path, attributes: BasicFileAttributes): FileVisitResult {
        val result = PathsKt__PathRecursiveFunctionsKt.b(collectedFiles, onEnterDirectory, sourceRoot, targetRoot, currentRoot, onVisitFailed, directory)
        // Identity comparison works because FileVisitResult is an enum; SKIP_SUBTREE,
        // SKIP_SIBLINGS and TERMINATE are returned without recording.
        return if (result === FileVisitResult.CONTINUE) {
            collectedFiles.add(directory)
            result
        } else {
            result
        }
    }
}
