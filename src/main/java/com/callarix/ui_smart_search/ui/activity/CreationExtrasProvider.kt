/*
 * Supplies ViewModel creation extras, using the given producer when present and otherwise the
 * activity's defaults.
 */
package com.callarix.ui_smart_search.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    /**
     * Only a null producer triggers the fallback, since a producer's result is non-null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
