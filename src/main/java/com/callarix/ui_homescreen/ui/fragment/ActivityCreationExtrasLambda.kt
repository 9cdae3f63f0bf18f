/*
 * Yields the producer's CreationExtras when it returns non-null, otherwise the host activity's
 * default extras.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // requireActivity throws if the fragment is not attached, so this must only be invoked
        // after attachment.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelCreationExtras
    }
}
