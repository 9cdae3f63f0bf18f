/*
 * Wraps a bound InteractiveChecklistFragment as a no-argument function whose invoke calls
 * checkPermissionAndShowDialog.
 */
package com.callarix.ui_homescreen.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class ReloadRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * Only the receiver is used here, cast to the fragment.
     */
    override fun invoke() {
        (this.receiver as InteractiveChecklistFragment).checkPermissionAndShowDialog()
    }
}
