/*
 * Supplies view model creation extras, using the caller-given producer when one exists and the
 * hosting activity's defaults otherwise.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasFunction(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras)? = function
        // Reached only when no producer was given; requireActivity throws if the fragment is not
        // attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
