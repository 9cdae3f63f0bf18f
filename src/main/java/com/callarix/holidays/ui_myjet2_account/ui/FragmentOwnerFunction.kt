/*
 * Returns the same fragment it was built with on every call, with no lookup.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment

internal class FragmentOwnerFunction(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
