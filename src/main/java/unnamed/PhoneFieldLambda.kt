/*
 * One callback class serves two phone-field actions, chosen by kind. Kind 0 copies a
 * TextFieldValue into a MutableState, and any other kind deletes a phone through the view model.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.callarix.block_common_models.bookings.Phone
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

/**
 * target and argument are cast according to kind, so a pair that doesn't match kind throws
 * ClassCastException when invoked.
 */
class PhoneFieldLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val textFieldValue = target as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                val mutableState = argument as MutableState<TextFieldValue>
                // Only push the value when selection or composition actually changed
                if (textFieldValue.selection != mutableState.value.selection ||
                    textFieldValue.composition != mutableState.value.composition
                ) {
                    // Only selection and composition are compared. For example, moving the cursor
                    // from 3 to 5 triggers the write.
                    mutableState.value = textFieldValue
                }
            }
            else -> (target as PersonalDetailsViewModel).deletePhoneNumber((argument as Phone).phoneId)
        }
    }
}
