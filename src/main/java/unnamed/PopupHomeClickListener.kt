/*
 * Click handler on a popup: it marks a directional popup as pending on the activity and dismisses
 * its bottom sheet if one exists. It then logs the click with the label read from a shared Ref and
 * opens the direction bottom sheet for the homepage.
 */
package unnamed

import android.content.Context
import android.view.View
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.MainAnalyticsUtils
import kotlin.jvm.internal.Ref

class PopupHomeClickListener(
    private val activity: MainActivity,
    private val popupEvent: String,
    private val labelRef: Ref.ObjectRef<*>,
    private val context: Context
) : View.OnClickListener {

    override fun onClick(view: View) {
        val mainActivity = activity
        val eventName = popupEvent
        val labelHolder = labelRef
        val ctx = context

        // Set first, before the dismiss and the opening of the new sheet.
        mainActivity.directionalPopupPending = true

        val dialog = mainActivity.bottomSheetDialog
        if (dialog != null) {
            dialog.dismiss()
        }

        // The label is read at click time, and a non-String element throws ClassCastException. The
        // last argument is the literal text "null", not a null value.
        MainAnalyticsUtils.mmbPopupTrackEvent(eventName, labelHolder.element as String, "Click", "null")

        mainActivity.showMMBDirectionBottomSheet(ctx, "homepage")
    }
}
