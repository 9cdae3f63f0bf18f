/*
 * One click listener serving two cases selected by eventType: case 0 handles an essentials item
 * click on the adapter, and any other value sends an x_click analytics event and dismisses the
 * main activity's snackbar. The three untyped arguments are cast to different types in each
 * branch, so callers must pass them in the order the chosen branch expects, or the casts throw.
 */
package unnamed

import android.view.View
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.MainUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.databinding.EssentialsItemBinding
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.adapter.EssentialAdapter

class ViewClickListener(private val argument0: Any?, private val argument1: Any?, private val eventType: Int, private val argument4: Any?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (eventType) {
            0 -> {
                val adapter = (argument0 as EssentialAdapter)
                val essentialData = (argument1 as EssentialData)
                val binding = (argument4 as EssentialsItemBinding)
                // With no listener on the adapter, both the analytics call and the click are
                // skipped.
                if (adapter.essentialClickListener != null) {
                    // The analytics label is the outbound layout's add/amend text, lowercased with
                    // the default locale.
                    adapter.essentialClickListener?.sendAmendAnalyticsEvent(
                        essentialData,
                        null,
                        binding.layoutOutbound.txtAddAmend.text.toString().lowercase(),
                        null,
                        true
                    )
                }
                if (adapter.essentialClickListener != null) {
                    adapter.essentialClickListener?.onEssentialClick(essentialData)
                }
            }
            else -> {
                val holidayType = argument0 as HolidayType
                val mainActivity = argument1 as MainActivity
                val name = argument4 as String


                MainUtils.sendAnalyticsEvent(
                    "x_click",
                    holidayType,
                    mainActivity.firebaseAnalyticsHelper,
                    name
                )
                mainActivity.snackBar.dismiss()
            }
        }
    }
}
