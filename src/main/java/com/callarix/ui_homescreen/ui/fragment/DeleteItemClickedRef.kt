/*
 * Wraps a bound InteractiveChecklistFragment as a three-argument function that forwards three
 * Strings to its deleteItemClicked.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class DeleteItemClickedRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String, String, String, Unit> {
    /**
     * All three arguments are Strings, so the compiler cannot catch a swapped order.
     */
    override fun invoke(param1: String, param2: String, param3: String) {
        (this.receiver as InteractiveChecklistFragment).deleteItemClicked(param1, param2, param3)
    }
}
