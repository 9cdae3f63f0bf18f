/*
 * Sends one callback shape to five unrelated actions chosen by index. Each branch casts target and
 * the argument to the types it expects. The branches set a Boolean state, build a preferences
 * migration list from a Context, hide the sheet through the view model, sync a selection manager
 * with focus changes, or fill a base URL field from an environment name. A cast to the wrong type
 * throws ClassCastException.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.datastore.preferences.SharedPreferencesMigration

import com.google.firebase.datastorage.JavaDataStorage
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

class SwitchedCallback(
    val target: Any,
    val index: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (index) {
            0 -> {
                val mutableState = this.target as MutableState<Boolean>
                val value = p1 as Boolean
                mutableState.value = value
            }
            1 -> {
                val javaDataStorage = this.target as JavaDataStorage
                val context = p1 as Context
                // Only this branch returns a real value: a one-element list holding a
                // SharedPreferencesMigration for the given Context.
                return listOf(
                    SharedPreferencesMigration(
                        context,
                        javaDataStorage.b
                    )
                )
            }
            2 -> {
                val personalDetailsViewModel = this.target as PersonalDetailsViewModel
                personalDetailsViewModel.hideSheet()
            }
            3 -> {
                val selectionManager = this.target as SelectionManager
                val focusState = p1 as FocusState
                // Compares the new focus with the previous one before that value is overwritten
                // below. The selection is released only when focus is lost, not when the manager
                // was already unfocused.
                if (!focusState.hasFocus && selectionManager.hasFocus) {
                    selectionManager.onRelease()
                }
                selectionManager.hasFocus = focusState.hasFocus
            }
            else -> {
                val urlConfigSetupActivity = target as UrlConfigSetupActivity
                val selectedItem = p1 as String
                // Names must match exactly, and an unknown name leaves the field unchanged.
                when (selectedItem) {
                    "Test A" -> urlConfigSetupActivity.binding.tvFlightBookingBaseURL.setText("https://origin-testa-mobile-api.example")
                    "Test E" -> urlConfigSetupActivity.binding.tvFlightBookingBaseURL.setText("https://origin-teste-mobile-api.example")
                    "Test F" -> urlConfigSetupActivity.binding.tvFlightBookingBaseURL.setText("https://origin-testf-mobile-api.example")
                    "Test H" -> urlConfigSetupActivity.binding.tvFlightBookingBaseURL.setText("https://origin-testh-mobile-api.example")
                    "Test K" -> urlConfigSetupActivity.binding.tvFlightBookingBaseURL.setText("https://origin-testk-mobile-api.example")
                    "RSI" -> urlConfigSetupActivity.binding.tvFlightBookingBaseURL.setText("https://origin-rsi-mobile-api.example")
                    "Test" -> urlConfigSetupActivity.binding.tvFlightBookingBaseURL.setText("https://testmobile-api.example")
                    "Stage" -> urlConfigSetupActivity.binding.tvFlightBookingBaseURL.setText("https://origin-stage-mobile-api.example")
                }
            }
        }
        // Every branch except index 1 ends here and returns Unit.
        return Unit
    }
}
