/*
 * Supplies the host activity's ViewModelStore on demand, so view models are kept in the activity's
 * scope rather than the fragment's.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SingleAppHomePanelFragmentSpecialActivityViewModelsDefault1(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if called while the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
