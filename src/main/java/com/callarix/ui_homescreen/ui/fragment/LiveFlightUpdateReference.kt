/*
 * Exposes HPBSFragment.handleLiveFlightUpdate as a one-argument function value bound to a fragment
 * receiver, taking a LiveFlightUpdateDataModel.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (LiveFlightUpdateDataModel) -> Unit callback. */
class LiveFlightUpdateReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<LiveFlightUpdateDataModel, Unit> {
    /**
     * Delegates the non-null update model as given; the cast throws ClassCastException when the
     * receiver is not an HPBSFragment.
     */
    override fun invoke(p1: LiveFlightUpdateDataModel) {
        (receiver as HPBSFragment).handleLiveFlightUpdate(p1)
    }
}
