/*
 * Exposes HPBSFragment.handleBookingSectionClick as a no-argument function bound to a fragment
 * receiver.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for booking section click. */
class BookingSectionClickReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function0<Unit> {
    /**
     * Takes no input and only delegates; a receiver that is not an HPBSFragment throws
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as HPBSFragment).handleBookingSectionClick()
    }
}
