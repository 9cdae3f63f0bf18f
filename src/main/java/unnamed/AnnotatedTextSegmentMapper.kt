/*
 * Appends each requested slice of the annotated text to a shared string and maps the slice's
 * source end offset to the length the shared string has after that append.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Ref

class AnnotatedTextSegmentMapper(
    private val accumulator: Ref.ObjectRef<String>,
    private val sliceFunction: (String, Int, Int) -> String,
    private val annotatedText: AnnotatedString,
    private val offsetMapping: MutableMap<Int, Int>,
) : Function1<List<Int>, Int?> {
    override fun invoke(range: List<Int>): Int? {
        val start = range[0]
        val end = range[1]
        val current = accumulator.element
        val fullText = annotatedText.text
        accumulator.element = current + sliceFunction(fullText, start, end)
        val currentLength = accumulator.element.length
        // put returns the length previously stored for this end offset, or null if the offset was
        // not yet mapped.
        return offsetMapping.put(end, currentLength)
    }
}
