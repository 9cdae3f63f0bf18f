/*
 * Supplies view-model creation extras from the optional producer when it yields some, otherwise
 * from the host activity's defaults.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras: CreationExtras? = this.extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // requireActivity throws if the fragment is not attached, so invoke only while attached.
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
