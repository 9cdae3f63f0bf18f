/*
 * Returns the given fragment itself, so the fragment acts as the default ViewModelStoreOwner for
 * view model lookup.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SingleAppHomePanelFragmentSpecialViewModelsDefault1(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
