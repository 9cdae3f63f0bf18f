/*
 * Hands back the same Fragment instance it was built with on each call.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
