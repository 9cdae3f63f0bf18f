/*
 * Exposes HPBSFragment.onLiveUpdatesLinkClick as a (LiveFlightUpdateDataModel) -> Unit function
 * value bound to a fragment receiver for link-click callbacks.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Second instance of (LiveFlightUpdateDataModel) -> Unit callback. */
class LiveUpdatesLinkClickAltReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<LiveFlightUpdateDataModel, Unit> {
    /**
     * Passes the model on unchanged and does no work of its own; the cast throws
     * ClassCastException unless the receiver is an HPBSFragment.
     */
    override fun invoke(p1: LiveFlightUpdateDataModel) {
        (receiver as HPBSFragment).onLiveUpdatesLinkClick(p1)
    }
}
