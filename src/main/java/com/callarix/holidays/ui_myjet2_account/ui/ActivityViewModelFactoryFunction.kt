/*
 * Returns the hosting activity's default view model factory, looked up again on each call through
 * requireActivity, which throws while the fragment is detached.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment

internal class ActivityViewModelFactoryFunction(
    private val fragment: Fragment
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
