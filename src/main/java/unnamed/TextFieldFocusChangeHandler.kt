/*
 * Focus-change callback for a text field. On a real focus change it records the new state, opens
 * an input session through TextFieldDelegate.onFocus when the field is focused, enabled and
 * editable, and otherwise ends any open session through onBlur and clears it. Gaining focus then
 * launches a bring-into-view block in scope when a layout exists, and losing focus clears the
 * selection.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.`CoreTextFieldKt$d`
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.c
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TextFieldFocusChangeHandler(
    private val state: LegacyTextFieldState,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textInputService: TextInputService,
    private val value: TextFieldValue,
    private val imeOptions: ImeOptions,
    private val offsetMapping: OffsetMapping,
    private val selectionManager: TextFieldSelectionManager,
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        // Repeated events with the same focus are ignored, so an open session is never restarted
        // or closed twice.
        if (state.hasFocus == focusState.isFocused) {
            return
        }
        state.hasFocus = focusState.isFocused
        val hasFocus = state.hasFocus
        // A focused but readOnly or disabled field takes the else branch: any session is closed,
        // yet the field is still brought into view below and keeps its selection.
        if (hasFocus && enabled && !readOnly) {
            val processor = state.processor
            val onValueChange = state.onValueChange
            val onImeActionPerformed = state.onImeActionPerformed
            // The session returned by onFocus is stored so a later blur can hand it to onBlur.
            state.inputSession = TextFieldDelegate.onFocus(
                textInputService, value, processor, imeOptions, onValueChange, onImeActionPerformed
            )
            c(state, value, offsetMapping)
        } else {
            val inputSession = state.inputSession
            if (inputSession != null) {
                TextFieldDelegate.onBlur(inputSession, state.processor, state.onValueChange)
            }
            // The session is cleared even when none existed, so after this branch inputSession is
            // always null.
            state.inputSession = null
        }
        if (focusState.isFocused) {
            val layoutResult = state.layoutResult
            // Without a layout result nothing is launched, and the field is not scrolled into view
            // on this event.
            if (layoutResult != null) {
                val bringIntoView = `CoreTextFieldKt$d`(bringIntoViewRequester, value, state, layoutResult, offsetMapping, null)
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = bringIntoView as suspend CoroutineScope.() -> Unit)
            }
        }
        if (!focusState.isFocused) {
            // Deselect runs on every focus loss, including for disabled or readOnly fields.
            selectionManager.deselect()
        }
    }
}
