/*
 * Restores a saved value in one of two ways chosen by mode. Mode 0 always yields Unit. Any other
 * mode rebuilds a clickable link annotation, with no listener, from a list holding the tag at
 * index 0 and saved styles at index 1.
 */
package unnamed

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.TextLinkStylesSaver

class SemanticsOrLinkRestorer(
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> return Unit
            else -> {
                val list = p1 as List<*>
                val stylesSaver = TextLinkStylesSaver
                val tag = list[0] as String
                val savedStyles = list[1]
                // A saved false stands for no styles
                val styles = if ((savedStyles == false && stylesSaver !is NonNullValueClassSaver<*, *>) || savedStyles == null) null else stylesSaver.restore(savedStyles)
                return LinkAnnotation.Clickable(tag, styles, null)
            }
        }
    }
}
