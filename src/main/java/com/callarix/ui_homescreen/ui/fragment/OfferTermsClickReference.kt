/*
 * Exposes HPBSFragment.offerTermsClick as an (ItemExperience?, HPBSItem) -> Unit function bound to
 * a fragment, so offer-terms clicks can be passed as a callback.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.hpbs.HPBSItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (ItemExperience?, HPBSItem) -> Unit callback. */
class OfferTermsClickReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<ItemExperience?, HPBSItem, Unit> {
    /**
     * The experience may be null and the item may not; both go through in order, and the cast
     * throws unless the receiver is an HPBSFragment.
     */
    override fun invoke(p1: ItemExperience?, p2: HPBSItem) {
        (receiver as HPBSFragment).offerTermsClick(p1, p2)
    }
}
