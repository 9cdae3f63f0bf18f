/*
 * Supplies the activity's default ViewModelProvider.Factory through a no-argument function, for
 * use wherever a factory producer is expected.
 */
package com.callarix.holidays.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OnBoardingJourneyActivitySpecialInlinedViewModelsDefault1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
