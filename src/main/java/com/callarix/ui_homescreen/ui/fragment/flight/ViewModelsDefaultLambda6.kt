/*
 * Each call returns the same fragment that was passed to the constructor.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import androidx.fragment.app.Fragment

class ViewModelsDefaultLambda6(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
