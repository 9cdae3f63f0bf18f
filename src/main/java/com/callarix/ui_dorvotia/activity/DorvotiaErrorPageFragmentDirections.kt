/*
 * Navigation actions out of the error page, to the welcome screen or to bag check-in, each
 * returned as argument-free NavDirections for a NavController to navigate with.
 */
package com.callarix.ui_dorvotia.activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callarix.dorvotia.R

@StabilityInferred(parameters = 1)
class DorvotiaErrorPageFragmentDirections {
    companion object {

        fun actionDorvotiaErrorPageFragmentToDorvotiaWelcome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dorvotiaErrorPageFragment_to_dorvotiaWelcome)
        }

        fun actionDorvotiaErrorPageFragmentToBagCheckIn(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dorvotiaErrorPageFragment_to_bagCheckIn)
        }
    }
}
