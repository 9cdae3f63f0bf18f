/*
 * Appends one paragraph's share of a text range's outline to a shared Path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.ParagraphInfo

internal class ParagraphPathAdder(
    private val path: Path,
    private val start: Int,
    private val end: Int
) : (ParagraphInfo) -> Unit {
    override fun invoke(info: ParagraphInfo): Unit {
        // Global start and end become paragraph-local indices, and the resulting path is moved
        // back to global coordinates.
        return path.addPath(
            info.toGlobal(
                info.paragraph.getPathForRange(
                    info.toLocalIndex(start),
                    info.toLocalIndex(end)
                )
            )
        )
    }
}
