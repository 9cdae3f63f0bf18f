/*
 * Wraps HPBSFragment.openLiveViewMap as a function taking one Pair of optional strings, bound to a
 * fragment receiver.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Second instance of (Pair<String?, String?>) -> Unit callback. */
class LiveViewMapAltReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    sig: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<Pair<String?, String?>, Unit> {
    /**
     * The pair is passed whole and not unpacked, so either component may be null; a receiver that
     * is not an HPBSFragment makes the cast throw.
     */
    override fun invoke(p1: Pair<String?, String?>) {
        (receiver as HPBSFragment).openLiveViewMap(p1)
    }
}
