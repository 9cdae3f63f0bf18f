/*
 * Returns the fragment it was built with, on every call.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.fragment.app.Fragment

internal class SmartSearchFragmentOwnerProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
