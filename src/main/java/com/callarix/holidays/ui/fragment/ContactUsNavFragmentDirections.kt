/*
 * Exposes one argument-free navigation action, from the contact-us holiday navigation fragment to
 * the intermediate fragment, as NavDirections for a NavController.
 */
package com.callarix.holidays.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class ContactUsNavFragmentDirections {
    companion object {
        fun actionContactUsHolidayNavigationFragmentToSprinklrIntermediateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_contactUsHolidayNavigationFragment_to_sprinklrIntermediateFragment)
    }
}
