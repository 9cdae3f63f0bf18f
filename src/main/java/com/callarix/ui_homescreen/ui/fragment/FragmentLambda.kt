/*
 * Function object that always returns the fragment it was constructed with.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment

private class FragmentLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
