/*
 * Binds HPBSFragment.onLiveUpdatesLinkClick to one fragment as a one-argument function over
 * LiveFlightUpdateDataModel.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (LiveFlightUpdateDataModel) -> Unit callback. */
class LiveUpdatesLinkClickReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<LiveFlightUpdateDataModel, Unit> {
    /**
     * Forwards the non-null model as given; if the bound receiver is not an HPBSFragment, the cast
     * throws ClassCastException.
     */
    override fun invoke(p1: LiveFlightUpdateDataModel) {
        (receiver as HPBSFragment).onLiveUpdatesLinkClick(p1)
    }
}
