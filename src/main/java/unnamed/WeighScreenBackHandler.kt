/*
 * Back or close action for a bag-weighing flow that branches on
 * DorvotiaActivity.currentWeighScreen and does nothing when it is null or any value other than 1,
 * 3, 4, 5 or 6. Screens 1, 5 and 6 raise the exit or checked-in popup. Screen 3 moves on to the
 * bag-drop step only once every bag is checked in. Screen 4 ends the journey: it sets the journey
 * attribute, disconnects, logs analytics and finishes the activity.
 */
package unnamed

import android.app.Activity

import androidx.compose.runtime.MutableState

import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment

class WeighScreenBackHandler(val fragment: WeightYourBagFragment, val bagTitleText: String, val checkedInPopupState: MutableState<Boolean>, val exitPopupState: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		DorvotiaActivity.currentWeighScreen?.let { it ->
			when (it) {
				1 -> {
					if (DorvotiaActivity.atLeastOneBagCheckedIn) {
						checkedInPopupState.value = true
					} else {
						exitPopupState.value = true
					}
					// The bag title is trimmed before it is mapped to its analytics label.
					fragment.trackClickEvent("close", fragment.dorvoTiaViewModel.getMultipleBagTitleTextForAnalytics(bagTitleText.trim()), "exit_bag_drop_popup")
				}
				3 -> {
					if (BagCheckedInFragment.isAllCheckedIn) {
						AirshipAttributeManager.setDorvotiaJourneyAttribute(true)
						fragment.navigateToBagDropStep(DorvotiaActivity.currentWeighScreen)
					} else {
						checkedInPopupState.value = true
					}
					fragment.trackClickEvent("close", "attach_bag_drop", 
						"exit_bag_drop_popup")
				}
				4 -> {
					AirshipAttributeManager.setDorvotiaJourneyAttribute(true)
					checkedInPopupState.value = false
					DorvotiaActivity.isShowSessionScreen = (true)
					(fragment.requireActivity() as DorvotiaActivity).disconnectDorvotiaOnBagDropPage()
					fragment.trackClickEvent("close", "go_to_bag_drop", "homepage")
					fragment.trackExitEvent("dorvotia_success")
					val activity :Activity?=fragment.activity
					activity?.finish()
				}
				5, 6 -> {
					exitPopupState.value = true
				}
				else -> {
				}
			}
		}
	}
}
