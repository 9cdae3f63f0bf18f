/*
 * Wraps a bound InteractiveChecklistFragment as a one-argument function that forwards a
 * NavHostController to its emptyStateAddNewChecklistClick.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.navigation.NavHostController
import kotlin.jvm.internal.FunctionReferenceImpl

class EmptyStateAddNewChecklistClickRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<NavHostController, Unit> {
    /**
     * The cast fails unless the bound receiver is that fragment.
     */
    override fun invoke(param1: NavHostController) {
        (this.receiver as InteractiveChecklistFragment).emptyStateAddNewChecklistClick(param1)
    }
}
