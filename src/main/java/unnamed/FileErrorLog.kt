/*
 * Error collector: every recorded exception raises the count, but only the first limit ones are
 * kept. Each kept one is wrapped with the current path when a path is set.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

// Counts recorded exceptions and keeps at most [limit] of them
class FileErrorLog(val limit: Int = 64) {
    var errorCount: Int = 0
    var path: Path? = null
    val errors = ArrayList<Exception>()

    fun recordException(exception: Exception) {
        ++errorCount
        val collected = errors
        // With the default limit of 64, the 65th call still raises errorCount but stores nothing.
        if (collected.size < limit) {
            val path = this.path
            var e = exception
            // The wrapper names the path and keeps the original exception as its cause.
            if (path != null) {
                val wrapped = FileSystemException(path.toString()).initCause(exception)
                e = wrapped as FileSystemException
            }
            collected.add(e)
        }
    }
}
