/*
 * Called once per paragraph, in order, to write the boxes of the selected characters into one
 * shared float array. The refs i and accumulatedHeight carry the write position and the height of
 * earlier paragraphs from call to call.
 */
package unnamed

import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import kotlin.jvm.internal.Ref

class ParagraphBoxFiller(
    private val selection: TextRange,
    private val textNodeAdapter: FloatArray,
    private val i: Ref.IntRef,
    private val accumulatedHeight: Ref.FloatRef
) : (ParagraphInfo) -> Unit {
    override fun invoke(pi: ParagraphInfo) {
        // This clips the selection to the paragraph. For example, selection 5..20 and paragraph
        // 10..30 give 10..20, which is local 0..10.
        val shiftedStartIndex = if (pi.startIndex > selection.min) {
            pi.startIndex
        } else {
            selection.min
        }

        val shiftedEndIndex = if (pi.endIndex < selection.max) {
            pi.endIndex
        } else {
            selection.max
        }

        val localRange = TextRange(pi.toLocalIndex(shiftedStartIndex), pi.toLocalIndex(shiftedEndIndex))

        val paragraph = pi.paragraph
        paragraph.fillBoundingBoxes(localRange, textNodeAdapter, i.element)

        // Four floats per character, so 10 characters advance the cursor by 40.
        val limit = i.element + 4 * localRange.length
        // Each box is (left, top, right, bottom); move top and bottom below the preceding paragraphs
        for (j in i.element until limit step 4) {
            textNodeAdapter[j + 1] += accumulatedHeight.element
            textNodeAdapter[j + 3] += accumulatedHeight.element
        }
        i.element = limit
        // Later paragraphs are shifted down by this paragraph's height.
        accumulatedHeight.element += pi.paragraph.height
    }
}
