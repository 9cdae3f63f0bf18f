/*
 * Wraps a ViewInfo tree in mutable nodes with parent links, so code can walk up to the root, list
 * nodes depth first, and rebuild a ViewInfo from the current children.
 */
package unnamed

import androidx.compose.ui.tooling.ViewInfo

class ViewInfoNode(var parent: ViewInfoNode?, val viewInfo: ViewInfo) {

    /**
     * The list is built recursively at construction, passing this node as each child's parent.
     */
    val children: MutableList<ViewInfoNode> =
        viewInfo.children.map { ViewInfoNode(this, it) }.toMutableList()

    fun findRoot(): ViewInfoNode {
        return this.parent?.findRoot() ?: this
    }

    /**
     * This uses the children list, so edits to it show up in the result.
     */
    fun toViewInfo(): ViewInfo {
        return ViewInfo(
            fileName = viewInfo.fileName,
            lineNumber = viewInfo.lineNumber,
            bounds = viewInfo.bounds,
            location = viewInfo.location,
            children = children.map { it.toViewInfo() },
            layoutInfo = viewInfo.layoutInfo,
            name = viewInfo.name
        )
    }

    // This node first, then every node below it, depth first.
    val descendants: Sequence<ViewInfoNode> = sequence {
        yield(this@ViewInfoNode)
        val children = mutableListOf<ViewInfoNode>()
        for (child in this@ViewInfoNode.children) {
            child.descendants.toCollection(children)
        }
        yieldAll(children)
    }

}
