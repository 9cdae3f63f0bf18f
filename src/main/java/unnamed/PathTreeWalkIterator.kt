/*
 * Yields the paths under walk.start in breadth-first order, taking nodes from the front of a queue
 * and adding each directory's children at the back. Each directory is checked for a cycle before
 * its children are collected, and it is yielded only when includeDirectories is set.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.collections.ArrayDeque
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.checkFileName
import kotlin.io.path.createsCycle
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.io.path.keyOf
import kotlin.sequences.SequenceScope

// Обход дерева путей в ширину
internal suspend fun SequenceScope<Path>.iteratePaths(walk: PathTreeWalk) {
    val nodeStack = ArrayDeque<PathNode2>() // очередь узлов на обработку

    val nodeCollector = DirectoryNodeCollector(walk.followLinks)

    nodeStack.addLast(PathNode2(walk.start, keyOf(walk.start, walk.linkOptions), parent = null))

    while (nodeStack.isNotEmpty()) {
        val node = nodeStack.removeFirst()

        val path = node.path
        // The start path skips checkFileName; only entries found inside directories are checked.
        if (node.parent != null) {
            path.checkFileName()
        }

        if (path.isDirectory(*walk.linkOptions)) {
            // When createsCycle reports that a node revisits an ancestor, the walk throws instead
            // of looping forever.
            if (node.createsCycle()) throw FileSystemLoopException(path.toString())

            if (walk.includeDirectories) yield(path)

            if (path.isDirectory(*walk.linkOptions)) {
                nodeStack.addAll(nodeCollector.collectNodes(node))
            }
        } else if (path.exists(LinkOption.NOFOLLOW_LINKS)) { // не директория: отдаём путь, только если он существует
            yield(path)
        }
    }
}
