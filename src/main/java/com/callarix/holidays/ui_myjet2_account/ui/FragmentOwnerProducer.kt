/*
 * Yields the fragment it was built with each time it is invoked.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
