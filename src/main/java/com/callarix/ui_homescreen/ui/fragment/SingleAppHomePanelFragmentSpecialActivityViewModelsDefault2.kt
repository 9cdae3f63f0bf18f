/*
 * Supplies CreationExtras for an activity-scoped view model: the caller's function wins when it is
 * given and returns non-null, otherwise the host activity's default extras are used.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SingleAppHomePanelFragmentSpecialActivityViewModelsDefault2(private val function: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
