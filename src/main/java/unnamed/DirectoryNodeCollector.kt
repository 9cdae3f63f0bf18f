/*
 * Lists the direct entries of one directory as PathNode2 children of a given node. collectNodes
 * runs Files.walkFileTree to depth 1, and the two overrides append one node per visited path, each
 * with currentNode as its parent. Only the start directory reaches preVisitDirectory at this
 * depth, while entries one level down, directories included, arrive through visitFile and get a
 * null file key.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import kotlin.collections.ArrayDeque
import kotlin.io.path.LinkFollowing

class DirectoryNodeCollector(
    private val followLinks: Boolean
) : SimpleFileVisitor<Path>() {
    private var nodeStack = ArrayDeque<PathNode2>()
    private var currentNode: PathNode2? = null
    fun collectNodes(node: PathNode2): ArrayDeque<PathNode2> {
        // Must be set before the walk, because both visit callbacks read it as the parent of every
        // node they create.
        currentNode = node
        Files.walkFileTree(
            node.path,
            LinkFollowing.toVisitOptions(followLinks),
            1,
            this
        )
        // The first entry is the walked directory itself.
        nodeStack.removeFirst()
        // The filled deque goes to the caller and a fresh one replaces it, so a later call starts
        // empty and does not change the list already returned.
        return nodeStack.also { nodeStack = ArrayDeque() }
    }

    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult {
        val node = PathNode2(dir, attrs.fileKey(), currentNode)
        nodeStack.add(node)
        return super.preVisitDirectory(dir, attrs)
    }

    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        val node = PathNode2(file, null, currentNode)
        nodeStack.add(node)
        return super.visitFile(file, attrs)
    }
}
