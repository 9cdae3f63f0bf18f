/*
 * Commits any active composition, then marks start to end as the new composition, clamped to the
 * buffer length and ordered low to high.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.TextFieldBuffer

class CompositionRangeSetter(
    private val start: Int,
    private val end: Int
) : (TextFieldBuffer) -> Unit {
    override fun invoke(buffer: TextFieldBuffer) {
        if (buffer.hasComposition()) {
            buffer.commitComposition()
        }
        // Start 2 and end 10 on a 5-character buffer give 2..5, end then start gives the same, and
        // equal bounds set nothing.
        val coercedStart = start.coerceIn(0, buffer.length)
        val coercedEnd = end.coerceIn(0, buffer.length)
        if (coercedStart != coercedEnd) {
            if (coercedStart < coercedEnd) buffer.setComposition(coercedStart, coercedEnd)
            else buffer.setComposition(coercedEnd, coercedStart)
        }
    }
}
