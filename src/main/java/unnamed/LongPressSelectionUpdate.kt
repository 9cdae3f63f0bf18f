/*
 * Asks the platform selection behaviours for a suggested selection around a long-press or
 * double-click offset, maps the suggestion back to original-text offsets and writes it into the
 * text field's selection manager. The suspend call may finish after the field has changed, so the
 * result is applied only when it still fits the manager's current state.
 */
package unnamed

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping

class LongPressSelectionUpdate(
    private val behaviors: PlatformSelectionBehaviors,
    private val text: String,
    private val offset: TextRange,
    private val currentSelection: TextRange?,
    private val selectionManager: TextFieldSelectionManager,
    private val offsetMapping: OffsetMapping
) {
    suspend fun update() {
        // A null suggestion ends the update and leaves the current selection as it is.
        val newSelection = behaviors.suggestSelectionForLongPressOrDoubleClick(
            text,
            offset
        ) ?: return
        // The suggestion is in transformed text offsets, so both ends are converted back to
        // original text offsets before comparing or storing them.
        val originalSelection = TextRange(
            offsetMapping.transformedToOriginal(newSelection.start),
            offsetMapping.transformedToOriginal(newSelection.end)
        )
        // Only apply the suggestion if the text and mapping are still the ones it was computed for.
        if (originalSelection != currentSelection &&
            selectionManager.value.text == text &&
            offsetMapping === selectionManager.offsetMapping
        ) {
            // Keeps the existing annotated string and replaces only the selection.
            selectionManager.onValueChange(
                selectionManager.createTextFieldValue(
                    annotatedString = selectionManager.value.annotatedString,
                    selection = originalSelection
                )
            )
            selectionManager.latestSelection = originalSelection
        }
    }
}
