/*
 * Builds the navigation directions for the action_languageFragment action, with no arguments
 * attached.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class LanguageTranslatorFragmentDirections {
    public companion object {
        /**
         * Each call returns a new ActionOnlyNavDirections.
         */
        public fun actionLanguageFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_languageFragment)
    }
}
