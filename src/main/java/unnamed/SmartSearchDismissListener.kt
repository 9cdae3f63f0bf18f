/*
 * Closes the guest validation dialog: logs the close event with false and the fragment's guest
 * validation data, then dismisses; which button was pressed is ignored.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment

internal class SmartSearchDismissListener(private val fragment: SmartSearchFragment) : DialogInterface.OnClickListener {
  public override fun onClick(dialog: DialogInterface, which: Int) {
    fragment.searchAnalytics.sendEventGuestValidationDialogClose(false, fragment.guestValidationEventData)
    dialog.dismiss()
  }
}
