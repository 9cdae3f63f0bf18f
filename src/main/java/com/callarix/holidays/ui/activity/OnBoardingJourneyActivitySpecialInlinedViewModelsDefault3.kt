/*
 * Produces the CreationExtras used when creating a ViewModel, taking the optional producer's
 * result first and the activity's defaults otherwise.
 */
package com.callarix.holidays.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OnBoardingJourneyActivitySpecialInlinedViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The activity defaults are used only when no producer was supplied.
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
