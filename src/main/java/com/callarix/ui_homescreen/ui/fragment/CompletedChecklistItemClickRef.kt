/*
 * Wraps a bound InteractiveChecklistFragment as a three-argument function that forwards a
 * NavHostController, a String and a Boolean to its completedChecklistItemClick.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.navigation.NavHostController
import kotlin.jvm.internal.FunctionReferenceImpl

class CompletedChecklistItemClickRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<NavHostController, String, Boolean, Unit> {
    /**
     * The cast fails unless the bound receiver is that fragment.
     */
    override fun invoke(param1: NavHostController, param2: String, param3: Boolean) {
        (this.receiver as InteractiveChecklistFragment).completedChecklistItemClick(param1, param2, param3)
    }
}
