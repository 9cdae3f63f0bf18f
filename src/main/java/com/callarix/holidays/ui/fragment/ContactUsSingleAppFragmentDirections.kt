/*
 * Offers one navigation action, from the single-app contact screen to the contact destination,
 * with no arguments in its bundle.
 */
package com.callarix.holidays.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

public class ContactUsSingleAppFragmentDirections private constructor() {
  public companion object {
    public fun actionContactUsSingleAppFragmentToNavigationContact(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactUsSingleAppFragment_to_navigation_contact)
  }
}
