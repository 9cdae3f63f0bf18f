/*
 * Turns HPBSFragment.handleNotificationCloseButtonClick into an (HPBSItem) -> Unit function bound
 * to a fragment, for close-button callbacks.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.hpbs.HPBSItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (HPBSItem) -> Unit callback. */
class NotificationCloseButtonReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function1<HPBSItem, Unit> {
    /**
     * Forwards the non-null item unchanged; a receiver that is not an HPBSFragment throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: HPBSItem) {
        (receiver as HPBSFragment).handleNotificationCloseButtonClick(p1)
    }
}
