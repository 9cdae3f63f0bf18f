/*
 * Supplies one fixed Fragment, captured at construction, as a no-argument function.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment

class PersonalDetailsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
