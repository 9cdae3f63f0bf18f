/*
 * Returns the host activity's default view-model factory on every call, so view models are created
 * with the activity's factory.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
