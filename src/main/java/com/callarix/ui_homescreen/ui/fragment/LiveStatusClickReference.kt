/*
 * Adapts HPBSFragment.onLiveStatusClick to a function taking one LiveFlightUpdateDataModel, bound
 * to a fragment, for status-click callbacks.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (LiveFlightUpdateDataModel) -> Unit callback. */
class LiveStatusClickReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<LiveFlightUpdateDataModel, Unit> {
    /**
     * Hands the non-null model straight to the fragment; a receiver of another type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: LiveFlightUpdateDataModel) {
        (receiver as HPBSFragment).onLiveStatusClick(p1)
    }
}
