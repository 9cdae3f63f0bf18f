/*
 * Responds to a dialog button by closing the dialog, logging a group-booking button event with the
 * fragment's current holiday type, then opening a web view modal on the group booking URL under a
 * localized title.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import com.callarix.ui_smart_search.ui.fragment.WebViewModalFragment
import com.callarix.ui_smart_search.util.SmartSearchConstant

class GroupBookingDialogClickListener(val fragment: SmartSearchFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Passed to the analytics call as false, and nothing in this listener changes it.
        var isExit = false
        fragment.let {
            it.searchAnalytics.sendEventGuestDialogGroupBookingBtn(
                isExit,
                it.currentHolidayType
            )
        }
        var headerTitle: String = fragment.resources.getString(R.string.group_booking_title_text)

        // Shown through the activity's fragment manager with state loss allowed, tagged with the
        // group booking fragment tag string.
        WebViewModalFragment().newInstance(
            SmartSearchConstant.GROUP_BOOKING_URL,
            headerTitle
        )?.showAllowStateLoss(
            fragment.activity?.supportFragmentManager!!, fragment.resources.getString(
                R.string.group_booking_fragment_tag
            )
        )
    }
}
