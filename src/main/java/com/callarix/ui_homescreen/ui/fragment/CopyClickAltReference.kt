/*
 * Binds HPBSFragment.onCopyClick to a fragment as an (ItemExperience?, HPBSItem) -> Unit function,
 * so copy-click events can be passed around as a value.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.hpbs.HPBSItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Second instance of (ItemExperience?, HPBSItem) callback. */
class CopyClickAltReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<ItemExperience?, HPBSItem, Unit> {
    /**
     * The experience may be null and is forwarded as is, while the item is non-null; the receiver
     * must be an HPBSFragment or the cast throws.
     */
    override fun invoke(p1: ItemExperience?, p2: HPBSItem) {
        (receiver as HPBSFragment).onCopyClick(p1, p2)
    }
}
