/*
 * Maps one annotated-string range to a list of ranges, so that a styled link also carries a
 * span-style range. Selector 0 ignores its input and returns Unit, and every other selector takes
 * the mapping path.
 */
package unnamed

import androidx.compose.foundation.text.`_access$isNullOrEmpty`
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

class LinkRangeExpander(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> Unit
            else -> {
                // p1 must be an AnnotatedString.Range or the cast throws. A range whose item is
                // not a LinkAnnotation comes back unchanged in a one-element list.
                val range = p1 as AnnotatedString.Range<*>
                val url = range.item
                // A styled link gets an extra span-style range over the same text.
                if (url is LinkAnnotation) {
                    val linkAnnotation = url
                    if (!`_access$isNullOrEmpty`(linkAnnotation.styles)) {
                        val styles = linkAnnotation.styles
                        // When the styles check passes but the plain style is null, an empty
                        // SpanStyle is used so the second range is still added. For example, a
                        // link over 4..9 yields the link range plus a style range over 4..9.
                        var spanStyle = if (styles != null) styles.style else null
                        if (spanStyle == null) {
                            spanStyle = SpanStyle()
                        }
                        return arrayListOf(
                            *arrayOf<AnnotatedString.Range<*>?>(
                                range,
                                AnnotatedString.Range(
                                    spanStyle,
                                    range.start,
                                    range.end
                                )
                            )
                        )
                    }
                }
                return arrayListOf(*arrayOf<AnnotatedString.Range<*>?>(range))
            }
        }
    }
}
