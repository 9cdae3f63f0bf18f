/*
 * Exposes HPBSFragment.onEssentialsViewAllClick as a no-argument function bound to a fragment
 * receiver.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Second instance of essentials view-all click. */
class EssentialsViewAllAltReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function0<Unit> {
    /**
     * Only delegates and returns nothing; the cast throws ClassCastException when the bound
     * receiver is not an HPBSFragment.
     */
    override fun invoke() {
        (receiver as HPBSFragment).onEssentialsViewAllClick()
    }
}
