/*
 * Handles each result of submitting an override reason: it clears WeightYourBagFragment's static
 * busy flag and navigates from the bottom sheet to the weigh-bag screen with a bundle that marks
 * an override. A false result also shows the override error page after that navigation.
 */
package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.callarix.dorvotia.R
import kotlinx.coroutines.flow.FlowCollector

class DorvotiaOverrideReasonObserver(private val fragment: DorvotiaBottomSheetFragment) {
    suspend fun observe() {
        fragment.viewModel.overrideReasonSubmitAPISuccess.collect(OverrideReasonEmitter(fragment))
    }

    private class OverrideReasonEmitter(private val fragment: DorvotiaBottomSheetFragment) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            WeightYourBagFragment.busyDialogLoader = false
            val bundle = Bundle().apply {
                putInt("bag_checkin_step", 2)
                putFloat(
                    "bag_scale_Weight",
                    fragment.viewModel.getActualBagWeightValueOrDefault()
                )
                // The passenger is added only when it is non-null, so otherwise the bundle has no
                // passenger key.
                if (fragment.passenger != null) putParcelable("passenger", fragment.passenger)
                putString("page_referral", "weigh_your_bag")
                putBoolean("is_dorvotia_override", true)
            }
            fragment.findNavController().navigate(R.id.action_dorvotiaBottomSheetFragment_to_weighYourBag, bundle)

            if (!value) {
                fragment.showOverrideReasonSubmitErrorPage()
            }
        }
    }
}
