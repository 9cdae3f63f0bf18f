/*
 * Exposes HPBSFragment.onTravelInspirationClick as a four-argument function bound to a fragment:
 * three optional strings and a required Int.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/** Second instance of (String?, String?, String?, Int) callback. */
class TravelInspirationClickAltReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function4<String?, String?, String?, Int, Unit> {
    /**
     * Forwards all four arguments in order, nulls included, with p4 a non-null Int; the cast
     * throws unless the receiver is an HPBSFragment.
     */
    override fun invoke(p1: String?, p2: String?, p3: String?, p4: Int) {
        (receiver as HPBSFragment).onTravelInspirationClick(p1, p2, p3, p4)
    }
}
