/*
 * Wraps HPBSFragment.onLiveStatusClick as a (LiveFlightUpdateDataModel) -> Unit function that is
 * bound to one fragment instance.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Second instance of (LiveFlightUpdateDataModel) -> Unit callback. */
class LiveStatusClickAltReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<LiveFlightUpdateDataModel, Unit> {
    /**
     * Forwards the clicked model without inspecting it; the receiver must be an HPBSFragment, or
     * the cast throws ClassCastException.
     */
    override fun invoke(p1: LiveFlightUpdateDataModel) {
        (receiver as HPBSFragment).onLiveStatusClick(p1)
    }
}
