/*
 * Adapts HPBSFragment.openLiveTransferStatusFragment to a (String, String) -> Unit function value
 * bound to a fragment receiver.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (String, String) -> Unit callback. */
class OpenLiveTransferStatusReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<String, String, Unit> {
    /**
     * Forwards the two strings unchanged and in the same order; the cast throws ClassCastException
     * unless the receiver is an HPBSFragment.
     */
    override fun invoke(p1: String, p2: String) {
        (receiver as HPBSFragment).openLiveTransferStatusFragment(
            p1, p2
        )
    }
}
