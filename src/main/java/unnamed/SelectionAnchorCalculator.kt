package unnamed

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Picks the anchor when a handle moves onto a target line. It snaps to the word around offset,
 * clipped to that line, or to a line edge.
 */
class SelectionAnchorCalculator(private val selectableInfo: SelectableInfo, private val offset: Int, private val previousOffset: Int, private val selectionLayout: SelectionLayout, private val lazyLineIndex: Lazy<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        val lineIndex = lazyLineIndex.value as Int
        val isStartHandle = selectionLayout.isStartHandle
        val isCrossed = (selectionLayout.crossStatus == CrossStatus.CROSSED)

        val currentWordBoundary = selectableInfo.textLayoutResult.getWordBoundary(offset)
        // The word start is used only if it lies on the target line. Otherwise the line start is
        // used, taking the last line when lineIndex is at or past lineCount.
        val startOffset = if (selectableInfo.textLayoutResult.getLineForOffset(currentWordBoundary.start) == lineIndex) {
            currentWordBoundary.start
        } else if (lineIndex >= selectableInfo.textLayoutResult.lineCount) {
            selectableInfo.textLayoutResult.getLineStart(selectableInfo.textLayoutResult.lineCount - 1)
        } else {
            selectableInfo.textLayoutResult.getLineStart(lineIndex)
        }
        // Same rule for the end: the word end if it is on the target line, else the end of that
        // line or of the last line.
        val endOffset = if (selectableInfo.textLayoutResult.getLineForOffset(currentWordBoundary.end) == lineIndex) {
            currentWordBoundary.end
        } else if (lineIndex >= selectableInfo.textLayoutResult.lineCount) {
            selectableInfo.textLayoutResult.getLineEnd(selectableInfo.textLayoutResult.lineCount - 1)
        } else {
            selectableInfo.textLayoutResult.getLineEnd(lineIndex)
        }
        // If the previous offset is at the start of the line,
        // return the end offset of the target line.
        if (startOffset == previousOffset) {
            return selectableInfo.anchorForOffset(endOffset)
        }
        // If the previous offset is at the end of the line,
        // return the start offset of the target line.
        if (endOffset == previousOffset) {
            return selectableInfo.anchorForOffset(startOffset)
        }
        // Otherwise choose the end or start of the line depending on where the offset
        // falls and on the handle direction.
        return selectableInfo.anchorForOffset(
            if (isCrossed == isStartHandle) {
                if (offset >= startOffset) {
                    endOffset
                } else {
                    startOffset
                }
            } else {
                if (offset > endOffset) {
                    endOffset
                } else {
                    startOffset
                }
            }
        )
    }

}
