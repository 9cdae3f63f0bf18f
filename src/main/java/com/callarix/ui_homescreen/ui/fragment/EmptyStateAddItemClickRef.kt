/*
 * Wraps a bound InteractiveChecklistFragment as a two-argument function that hands a
 * NavHostController and a String to its emptyStateAddItemClick.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.navigation.NavHostController
import kotlin.jvm.internal.FunctionReferenceImpl

class EmptyStateAddItemClickRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<NavHostController, String, Unit> {
    /**
     * Arguments pass through unchanged and in order.
     */
    override fun invoke(param1: NavHostController, param2: String) {
        (this.receiver as InteractiveChecklistFragment).emptyStateAddItemClick(param1, param2)
    }
}
