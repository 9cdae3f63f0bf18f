/*
 * Hands back the activity's ViewModelStore on demand, so the store is read each time the function
 * runs.
 */
package com.callarix.holidays.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OnBoardingJourneyActivitySpecialInlinedViewModelsDefault2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
