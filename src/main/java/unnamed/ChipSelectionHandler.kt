/*
 * Handles a chip tap by storing it as the selected chip and switching the input area between an
 * image tray and the text field. The image chip collapses the expanded state, clears focus and
 * reports an image source. Any other chip restores the text field, collapses the expanded state,
 * and first reports when the text is empty.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.callarix.ui_homescreen.ui.compose_screens.Chip
import com.callarix.ui_homescreen.ui.compose_screens.setEnabled
import com.callarix.ui_homescreen.ui.compose_screens.setVisible

class ChipSelectionHandler(
    private val focusManager: FocusManager,
    private val onSourceSelected: (String) -> Unit,
    private val onEmptyInput: () -> Unit,
    private val selectedChip: MutableState<Chip>,
    private val isExpanded: MutableState<Boolean>,
    private val isImageTrayVisible: MutableState<Boolean>,
    private val isTextVisible: MutableState<Boolean>,
    private val textValue: MutableState<String>,
) : (Chip) -> Unit {

    override fun invoke(chip: Chip) {
        selectedChip.value = chip
        if (chip == Chip.IMAGE) {
            // Takes focus away from the text input before the tray takes its place.
            focusManager.clearFocus()
            isExpanded.value = false
            setVisible(
                isImageTrayVisible,
                true
            )
            setEnabled(
                isTextVisible,
                false
            )
            onSourceSelected("IMAGE_SOURCE_TRAY")
        } else {
            // Blank includes text made only of whitespace. onEmptyInput runs before the visibility
            // states change.
            if (textValue.value.isBlank()) {
                onEmptyInput()
            }
            setEnabled(
                isTextVisible,
                true
            )
            setVisible(
                isImageTrayVisible,
                false
            )
            isExpanded.value = false
        }
    }
}
