/*
 * Wraps HPBSFragment.openLiveTransferStatusFragment as a function taking two non-null strings,
 * bound to one fragment receiver.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Second instance of (String, String) callback. */
class OpenLiveTransferStatusAltReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<String, String, Unit> {
    /**
     * Passes both strings on in the order received; a receiver that is not an HPBSFragment makes
     * the cast throw ClassCastException.
     */
    override fun invoke(p1: String, p2: String) {
        (receiver as HPBSFragment).openLiveTransferStatusFragment(
            p1, p2
        )
    }
}
