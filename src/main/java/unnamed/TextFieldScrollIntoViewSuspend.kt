package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.roundToNext
import androidx.compose.ui.geometry.Rect

/**
 * Scrolls the text field by the given offset, then, if asked, brings the given rect into view.
 */
suspend fun TextFieldCoreModifierNode.textFieldScrollIntoViewSuspend(offset: Float, shouldBringIntoView: Boolean, rect: Rect) {
    // scrollBy suspends until the scroll is done, so the bring-into-view request runs after the
    // offset is applied.
    h.scrollBy(roundToNext(offset))
    if (shouldBringIntoView) {
        c_3.bringIntoViewRequester.bringIntoView(rect)
    }
}
