/*
 * Yields the paths of a file tree into a sequence, depth-first, starting from the walk's start
 * path. A stack holds each open directory node together with its child iterator. The loop always
 * takes the next child from the top node, pushes directories it enters, and pops a directory once
 * its children run out. Directories are yielded before their contents, and only when
 * includeDirectories is set; other entries that exist are always yielded. A directory that leads
 * back to an ancestor raises FileSystemLoopException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.checkFileName
import kotlin.io.path.createsCycle
import kotlin.io.path.keyOf
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<Path>.directoryWalk(walk: PathTreeWalk) {
    val directories = ArrayDeque<PathNode2>()
    val directoryTree = DirectoryNodeCollector(walk.followLinks)
    val mainPath = walk.start
    // The start node has no parent, which exempts it from the file name check applied to children.
    val mainnode = PathNode2(mainPath, keyOf(mainPath, walk.linkOptions), null)

    if (Files.isDirectory(mainnode.path, *walk.linkOptions)) {
        if (createsCycle(mainnode)) {
            throw FileSystemLoopException(mainnode.path.toString())
        }
        if (walk.includeDirectories) {
            yield(mainPath)
        }
        // Checked again after yielding before the directory is entered
        if (Files.isDirectory(mainnode.path, *walk.linkOptions)) {
            mainnode.childIterator = directoryTree.collectNodes(mainnode).iterator()

            directories.addLast(mainnode)
        }
    }
    else if (Files.exists(mainnode.path, LinkOption.NOFOLLOW_LINKS)) {
        yield(mainPath)
    }

    while (directories.isNotEmpty()) {
        // depth-first: continue with the most recently entered directory
        val iterate = directories.last().childIterator!!
        if (iterate.hasNext()) {
            val addnewNode = iterate.next()
            val path = addnewNode.path

            if(addnewNode.parent != null) {
                path.checkFileName()
            }

            if (Files.isDirectory(addnewNode.path, *walk.linkOptions)) {
                if (createsCycle(addnewNode)) {
                    throw FileSystemLoopException(addnewNode.path.toString())
                }

                if (walk.includeDirectories) {
                    yield(path)
                }

                if (Files.isDirectory(addnewNode.path, *walk.linkOptions)) {
                    addnewNode.childIterator = directoryTree.collectNodes(addnewNode).iterator()

                    directories.addLast(addnewNode)
                }
            } else if (Files.exists(addnewNode.path, LinkOption.NOFOLLOW_LINKS)) {
                yield(path)
            }
        } else {
            // An exhausted iterator pops its directory so the walk resumes in the parent; the
            // sequence ends once the start directory is popped.
            directories.removeLast()
        }
    }
}
