/*
 * Adapts HPBSFragment.openLiveViewMap to a (Pair<String?, String?>) -> Unit function value tied to
 * one fragment.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (Pair<String?, String?>) -> Unit callback. */
class LiveViewMapReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    sig: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<Pair<String?, String?>, Unit> {
    /**
     * Hands the pair over intact with nullable parts unchecked; the cast throws ClassCastException
     * for a receiver of another type.
     */
    override fun invoke(p1: Pair<String?, String?>) {
        (receiver as HPBSFragment).openLiveViewMap(p1)
    }
}
