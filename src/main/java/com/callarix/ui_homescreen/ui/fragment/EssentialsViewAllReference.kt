/*
 * Wraps HPBSFragment.onEssentialsViewAllClick as a no-argument function value tied to one
 * fragment.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for essentials view-all click. */
class EssentialsViewAllReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function0<Unit> {
    /**
     * Has no arguments to pass on; the fragment cast fails unless the receiver is an HPBSFragment.
     */
    override fun invoke() {
        (receiver as HPBSFragment).onEssentialsViewAllClick()
    }
}
