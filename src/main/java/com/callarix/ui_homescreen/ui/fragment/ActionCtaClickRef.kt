/*
 * Wraps a bound InteractiveChecklistFragment as a four-argument function that forwards each call
 * to its actionCTAClick.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class ActionCtaClickRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function4<String, String, String, Int?, Unit> {
    /**
     * The receiver cast throws ClassCastException unless the bound receiver is that fragment.
     */
    override fun invoke(param1: String, param2: String, param3: String, param4: Int?) {
        (this.receiver as InteractiveChecklistFragment).actionCTAClick(param1, param2, param3, param4)
    }
}
