/*
 * Handles several unrelated callbacks in one class, chosen by kind: 0 sets a Boolean state, 1
 * reacts to web view events, 2 updates the boarding pass count and button, 3 filters a list, and
 * any other kind deletes a workspec row by id.
 */
package unnamed

import android.view.View

class OfflineActionLambda(
    private val target: kotlin.Any,
    private val kind: Int,
) : (kotlin.Any?) -> kotlin.Any? {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? = when (kind) {
        0 -> { val target = target as androidx.compose.runtime.MutableState<kotlin.Boolean>; val p1 = p1 as kotlin.Boolean; target.value = p1
      Unit }
        // Only a PageLoaded event dismisses the busy dialog. Booking confirmation and all other
        // events, including null, leave it open.
        1 -> { val target = target as com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment; val p1 = p1 as com.callarix.ui_webviewkit.event.WebEvents?; if (p1 is com.callarix.ui_webviewkit.event.WebEvents.BookingConfirmationLoaded) {
      // No action needed
    } else if (p1 is com.callarix.ui_webviewkit.event.WebEvents.PageLoaded) {
      target.busyDialog?.dismiss()
    }
      Unit }
        // For example, 3 shows the count "3" together with the button. A count of 0 hides both. An
        // active kill switch hides the count but leaves the button to the check below.
        2 -> { val target = target as com.callarix.holidays.ui.fragment.OfflineFragment; val p1 = p1 as kotlin.Int?; if ((p1 == null || p1 != 0) && !target.killSwitchActive) {
        target.getViewBinding()?.tvBoardingPassCount?.visibility = View.VISIBLE
        target.getViewBinding()?.tvBoardingPassCount?.text = p1.toString()
      } else {
        target.getViewBinding()?.tvBoardingPassCount?.visibility = View.GONE
      }
      // The button shows only for a positive count, so a null or negative value hides it even when
      // the count text is visible.
      if (p1 != null && p1 > 0) {
        target.getViewBinding()?.btnBoardingPass?.visibility = View.VISIBLE
      } else {
        target.getViewBinding()?.btnBoardingPass?.visibility = View.GONE
      }
      Unit }
        // Keeps only the elements found in the target collection. The result is retainAll's
        // Boolean, which is true when the list changed.
        3 -> { val target = target as kotlin.collections.Collection<*>; val p1 = p1 as kotlin.collections.MutableList<kotlin.Any?>; p1.retainAll(target) }
        else -> { val target = target as kotlin.String; val p1 = p1 as androidx.sqlite.SQLiteConnection; val _stmt = p1.prepare("DELETE FROM workspec WHERE id=?")
      // The finally block closes the prepared statement even if binding or stepping throws.
      try {
        _stmt.bindText(1, target)
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit }
    }
}
