/*
 * Wraps a bound InteractiveChecklistFragment as a no-argument function that calls its
 * appBarBackClick.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class AppBarBackClickRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * A receiver of any other type fails this cast.
     */
    override fun invoke() {
        (this.receiver as InteractiveChecklistFragment).appBarBackClick()
    }
}
