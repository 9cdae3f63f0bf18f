/*
 * Wraps HPBSFragment.onBlogCallComplete as a (Boolean, Map?) -> Unit function that is bound to a
 * fragment receiver.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Second instance of (Boolean, Map?) callback. */
class BlogCallCompleteAltReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<Boolean, Map<*, *>?, Unit> {
    /**
     * Passes both arguments on unchanged, including a null map; a receiver that is not an
     * HPBSFragment throws ClassCastException.
     */
    override fun invoke(p1: Boolean, p2: Map<*, *>?) {
        (receiver as HPBSFragment).onBlogCallComplete(p1, p2)
    }
}
