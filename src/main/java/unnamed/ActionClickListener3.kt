/*
 * Click listener that runs one of two unrelated handlers chosen by classId, and casts its four
 * constructor slots to different types in each case. Case 0 copies an airport row's checkbox state
 * and reports the selection to the row's view holder. Any other id passes its slots and the
 * clicked view to b.a. Both cases run their work between Callback.onClick_enter and
 * Callback.onClick_exit.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.dynatrace.android.callback.Callback
import com.google.android.material.snackbar.Snackbar
import com.callarix.ui_smart_search.databinding.DepartureAirportSelectorListItemBinding
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.ui.adapter.AirportRecyclerViewAdapter
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class ActionClickListener3(
    val classId: Int,
    val `$outer`: Any?,
    val `$binding`: Any?,
    val `$holder`: Any?,
    val `$dept`: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                // The casts run before onClick_enter, so a slot of the wrong type throws
                // ClassCastException before any enter/exit pair starts.
                val `$outer` = this.`$outer` as AirportRecyclerViewAdapter
                val `$binding` = this.`$binding` as DepartureAirportSelectorListItemBinding
                val `$holder` = this.`$holder` as AirportRecyclerViewAdapter.ViewHolder
                val `$dept` = this.`$dept` as DepartureData
                val i = AirportRecyclerViewAdapter.ViewHolder.UNSET_VALUE
                Callback.onClick_enter(v)
                try {
                    `$outer`.userInteracted = true
                    // v must be a CheckBox. The binding's checkbox takes its state, so
                    // onSelectionChanged below reads the clicked value.
                    `$binding`.checkbox.isChecked = (v as CheckBox).isChecked
                    `$holder`.onSelectionChanged(`$holder`.binding, `$binding`.checkbox.isChecked, `$dept`)
                    return
                } finally {
                    // finally makes onClick_exit run after the return or after an exception, so
                    // every enter gets its exit.
                    Callback.onClick_exit()
                }
            }
            else -> {
                // In this case the slots are read as SDK, activity, configuration and snackbar, in
                // constructor order.
                val sdk = this.`$outer` as OTPublishersHeadlessSDK
                val activity = this.`$binding` as FragmentActivity
                val configuration = this.`$holder` as OTConfiguration
                val snackbar = this.`$dept` as Snackbar
                Callback.onClick_enter(v)
                try {
                    com.lansano.otpublishers.headless.Internal.syncnotif.b.a(sdk, activity, configuration, snackbar, v)
                    return
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
