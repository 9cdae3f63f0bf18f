/*
 * Wraps a fragment as a producer that always returns that same fragment.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
