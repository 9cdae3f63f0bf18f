/*
 * Adapts HPBSFragment.handleError to an (Int?, SingleAppBooking?) -> Unit function bound to a
 * fragment, so error callbacks can reach the fragment.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.flow_storage.mapper.SingleAppBooking
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (Int?, SingleAppBooking?) -> Unit callback. */
class HandleErrorReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<Int?, SingleAppBooking?, Unit> {
    /**
     * Both the code and the booking may be null and are forwarded unchanged; a receiver that is
     * not an HPBSFragment throws ClassCastException.
     */
    override fun invoke(p1: Int?, p2: SingleAppBooking?) {
        (receiver as HPBSFragment).handleError(p1, p2)
    }
}
