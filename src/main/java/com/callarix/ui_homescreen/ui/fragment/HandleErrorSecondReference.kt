/*
 * Binds HPBSFragment.handleError to one fragment as a function taking an optional Int and an
 * optional SingleAppBooking.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.flow_storage.mapper.SingleAppBooking
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Second instance of (Int?, SingleAppBooking?) callback. */
class HandleErrorSecondReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<Int?, SingleAppBooking?, Unit> {
    /**
     * Passes the nullable code and booking straight through without checks; the receiver cast
     * throws ClassCastException for anything but an HPBSFragment.
     */
    override fun invoke(p1: Int?, p2: SingleAppBooking?) {
        (receiver as HPBSFragment).handleError(p1, p2)
    }
}
