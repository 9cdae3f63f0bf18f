/*
 * Packs five unrelated callbacks into one Function1, with kind choosing the branch and target
 * holding the object that branch acts on. Every branch casts target and p1 to the types it
 * expects, so a mismatch throws ClassCastException, and every branch returns Unit.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.ReminderUtils
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.UrlConfigSetupActivity

class DispatchingLambda2(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = target as MutableState<String>
            // Writing the value makes Compose recompose whatever reads this state.
            state.value = p1 as String
            kotlin.Unit
        }
        1 -> {
            val item = target as LiveFlightUpdateResponseItem?
            val receiver = p1 as SemanticsPropertyReceiver
            // A null item and a null status both give the description "On time".
            val status = item?.status ?: "On time"
            receiver.contentDescription = status
            kotlin.Unit
        }
        2 -> {
            val mainActivity = target as MainActivity
            val checklistArray = p1 as java.util.ArrayList<*>
            // Observers that mainActivity registered on the checklist are removed before the
            // reminders for the passed list are cancelled.
            mainActivity.getMainViewModel().getChecklist().removeObservers(mainActivity)
            ReminderUtils.cancelAllReminders(mainActivity, checklistArray)
            kotlin.Unit
        }
        3 -> {
            target as SelectionManager
            val inTouchMode = p1 as Boolean
            // This kind forwards the touch-mode flag straight to the SelectionManager.
            target.isInTouchMode = inTouchMode
            kotlin.Unit
        }
        else -> {
            // Shows the base URL of the selected environment
            val activity = target as UrlConfigSetupActivity
            // Any kind other than 0 to 3 lands here. Matching is exact and case-sensitive, so a
            // name not listed, such as "test a", leaves the text unchanged.
            when (p1 as String) {
                "RSI" -> activity.binding.tvHolidayBookingBaseURL.setText("https://origin-rsi-mobile-api.example")
                "Stage" -> activity.binding.tvHolidayBookingBaseURL.setText("https://origin-stage-mobile-api.example")
                "Test A" -> activity.binding.tvHolidayBookingBaseURL.setText("https://origin-testa-mobile-api.example")
                "Test E" -> activity.binding.tvHolidayBookingBaseURL.setText("https://origin-teste-mobile-api.example")
                "Test F" -> activity.binding.tvHolidayBookingBaseURL.setText("https://origin-testf-mobile-api.example")
                "Test H" -> activity.binding.tvHolidayBookingBaseURL.setText("https://origin-testh-mobile-api.example")
                "Test I" -> activity.binding.tvHolidayBookingBaseURL.setText("https://origin-test-mobile-api.example")
                "Test K" -> activity.binding.tvHolidayBookingBaseURL.setText("https://origin-testk-mobile-api.example")
            }
            kotlin.Unit
        }
    }
}
