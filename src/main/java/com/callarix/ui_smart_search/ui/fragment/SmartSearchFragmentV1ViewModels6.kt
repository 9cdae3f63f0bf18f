/*
 * Returns the same fragment on every call, as a () -> Fragment producer.
 */
package com.callarix.ui_smart_search.ui.fragment

import androidx.fragment.app.Fragment

internal class SmartSearchFragmentV1ViewModels6(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
