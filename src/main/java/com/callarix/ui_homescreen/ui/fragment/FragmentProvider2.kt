/*
 * Returns the same fragment instance on every call, with no lookup.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
