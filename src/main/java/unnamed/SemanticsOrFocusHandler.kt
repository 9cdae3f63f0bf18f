/*
 * One function object serves two roles, chosen by constructor. Mode 0 sets a semantics content
 * description from a formatted checklist string, and mode 1 is a disposable effect body that
 * restarts text input for a focused field. The four untyped fields hold different values per mode,
 * and invoke casts them back in the order its constructor stored them, so the two must change
 * together.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import com.callarix.ui_homescreen.R

class SemanticsOrFocusHandler : Function1<Any?, Any?> {

    /**
     * Set to 0 by the semantics constructor and 1 by the text input one; invoke treats any value
     * other than 0 as the second.
     */
    val mode: Int

    val primary: Any
    val secondary: Any
    val tertiary: Any
    val quaternary: Any

    constructor(
        context: Context,
        phone: String,
        checklistName: MutableState<*>,
        checklistItem: String
    ) {
        mode = 0
        primary = context
        secondary = phone
        tertiary = checklistName
        quaternary = checklistItem
    }

    constructor(
        state: LegacyTextFieldState,
        textInputService: TextInputService,
        value: TextFieldValue,
        imeOptions: ImeOptions
    ) {
        // tertiary and quaternary swap roles here: tertiary holds the IME options and quaternary
        // holds the field value.
        mode = 1
        primary = state
        secondary = textInputService
        quaternary = value
        tertiary = imeOptions
    }

    override fun invoke(p1: Any?): Any {
        when(mode) {
            0 -> {
                val context = primary as Context
                val receiver = p1 as SemanticsPropertyReceiver
                // Reads the state's value at call time, so the description follows the latest
                // checklist name.
                val string = context.getString(
                    R.string.checklist_name_focus_text,
                    secondary as String,
                    (tertiary as MutableState<*>).value,
                    quaternary as String
                )
                receiver.contentDescription = string

                return Unit
            }
            else -> {
                val state = primary as LegacyTextFieldState
                val textInputService = secondary as TextInputService
                val value = quaternary as TextFieldValue
                val imeOptions = tertiary as ImeOptions
                val disposableEffectScope = p1 as DisposableEffectScope
                // Without focus no session is started and the existing one is left as it is.
                if (state.hasFocus) {
                    state.inputSession = TextFieldDelegate.restartInput(
                        textInputService,
                        value,
                        state.processor,
                        imeOptions,
                        state.onValueChange,
                        state.onImeActionPerformed
                    )
                }
                // Nothing to release when the effect leaves the composition
                return disposableEffectScope.onDispose { }
            }
        }
    }
}
