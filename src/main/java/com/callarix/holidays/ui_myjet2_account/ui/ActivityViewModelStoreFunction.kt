/*
 * Returns the hosting activity's view model store, so view models obtained through it are shared
 * with that activity.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreFunction(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
