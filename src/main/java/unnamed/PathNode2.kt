/*
 * Holds a path, its value and a nullable parent link, forming an upward chain.
 */
package unnamed

import java.nio.file.Path

class PathNode2(
    val path: Path,
    val value: Any?,
    val parent: PathNode2?,
) {
    var childIterator: Iterator<PathNode2>? = null
}
