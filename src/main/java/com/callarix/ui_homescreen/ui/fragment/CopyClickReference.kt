/*
 * Adapts HPBSFragment.onCopyClick to a two-argument function value, with an optional
 * ItemExperience and a required HPBSItem, bound to one fragment.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.hpbs.HPBSItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (ItemExperience?, HPBSItem) -> Unit callback. */
class CopyClickReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<ItemExperience?, HPBSItem, Unit> {
    /**
     * Forwards both arguments in order, null experience included; a receiver of any other type
     * makes the cast throw ClassCastException.
     */
    override fun invoke(p1: ItemExperience?, p2: HPBSItem) {
        (receiver as HPBSFragment).onCopyClick(p1, p2)
    }
}
