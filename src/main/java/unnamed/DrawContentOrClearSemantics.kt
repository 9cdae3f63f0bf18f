package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Kind 0 draws the node's content; any other kind is an empty semantics block.
 */
fun `DrawContentOrClearSemantics`(
    kind: Int
): (Any?) -> Unit = { arg: Any? ->
    when (kind) {
        // Draws the content unchanged, adding nothing over or under it.
        0 -> (arg as ContentDrawScope).drawContent()
        else -> {}
    }
}
