/*
 * Sets up a file-tree walk by registering one handler for each of four visit events: directory
 * entry, file visit, failed file visit and directory exit. All four handlers are built from the
 * same captured values.
 */
package unnamed

import java.nio.file.Path

import kotlin.io.path.FileVisitorBuilder
import kotlin.io.path.`PathsKt__PathRecursiveFunctionsKt$c`
import kotlin.io.path.`PathsKt__PathRecursiveFunctionsKt$d`

class FileTreeVisitorBuilder(
    val state: ArrayList<Path>,
    val onDirectoryEnter: (Path, Path, Path) -> Path,
    val src: Path,
    val dst: Path,
    val target: Path,
    val onDirectoryLeave: (Path, Path, Path) -> Path
) : Function1<FileVisitorBuilder, Unit> {
    override fun invoke(builder: FileVisitorBuilder) {
        // The entry and file handlers get the state list and both callbacks. The failure handler
        // gets only the leave callback and the three paths. The exit handler gets the state list,
        // the leave callback and the paths.
        builder.onPreVisitDirectory(RecursiveDirectoryVisitor(state, onDirectoryEnter, src, dst, target, onDirectoryLeave))
        builder.onVisitFile(`PathsKt__PathRecursiveFunctionsKt$c`(state, onDirectoryEnter, src, dst, target, onDirectoryLeave))
        builder.onVisitFileFailed(`PathsKt__PathRecursiveFunctionsKt$d`(onDirectoryLeave, src, dst, target))
        builder.onPostVisitDirectory(DirectoryVisitCallback(state, onDirectoryLeave, src, dst, target))
    }
}
