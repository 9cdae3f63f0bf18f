/*
 * Post-visit step of a recursive path walk. It drops the last entry of the shared stack, then
 * returns CONTINUE when the directory finished without an exception. When an exception arrived, it
 * passes the handler, the source, target and copy root, the directory and the exception to d, and
 * returns whatever d gives back.
 */
package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.util.ArrayList
import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt

class DirectoryVisitCallback(val stack: ArrayList<Any>, val errorHandler: Function3<*, *, *, *>?, val source: Path, val target: Path, val copyRoot: Path?) : Function2<Path, IOException?, FileVisitResult> {
    override fun invoke(directory: Path, exception: IOException?): FileVisitResult {
        val source: Path = source
        val target: Path = target
        val copyRoot: Path? = copyRoot
        // The pop happens before the exception check, so it also runs for a directory whose visit
        // failed.
        stack.removeLast()
        val result: FileVisitResult
        if (exception == null) {
            result = FileVisitResult.CONTINUE
        } else {
            result = PathsKt__PathRecursiveFunctionsKt.d(errorHandler, source, target, copyRoot, directory, exception)
        }
        return result
    }
}
