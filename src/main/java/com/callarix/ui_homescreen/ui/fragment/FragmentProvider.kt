/*
 * Function that returns the fragment it was built with on every call.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
