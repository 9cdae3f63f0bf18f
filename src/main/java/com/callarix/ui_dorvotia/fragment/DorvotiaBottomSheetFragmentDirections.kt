/*
 * Provides NavDirections for the two actions that leave the bottom sheet. Each one carries only
 * its action id and no arguments, so a caller that needs a bundle must pass it separately.
 */
package com.callarix.ui_dorvotia.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.dorvotia.R

@StabilityInferred(parameters = 1)
class DorvotiaBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionDorvotiaBottomSheetFragmentToWeighYourBag(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dorvotiaBottomSheetFragment_to_weighYourBag)

        fun actionDorvotiaBottomSheetFragmentToDorvotiaErrorPageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dorvotiaBottomSheetFragment_to_dorvotiaErrorPageFragment)
    }
}
