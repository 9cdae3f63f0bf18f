/*
 * Turns HPBSFragment.bookNowClick into a one-argument function, so code that takes an (HPBSItem)
 * -> Unit callback can reach the fragment.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (HPBSItem) -> Unit callback. */
class BookNowClickReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<HPBSItem, Unit> {
    /**
     * Hands the clicked item straight to the receiver fragment; a receiver of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: HPBSItem) {
        (receiver as HPBSFragment).bookNowClick(p1)
    }
}
