/*
 * Exposes HPBSFragment.onBlogCallComplete as a (Boolean, Map?) -> Unit function value bound to one
 * fragment.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for blog call complete. */
class BlogCallCompleteReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<Boolean, Map<*, *>?, Unit> {
    /**
     * Forwards the flag and the map as given, a null map included; the receiver cast fails unless
     * it is an HPBSFragment.
     */
    override fun invoke(p1: Boolean, p2: Map<*, *>?) {
        (receiver as HPBSFragment).onBlogCallComplete(p1, p2)
    }
}
