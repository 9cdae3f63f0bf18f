/*
 * Binds HPBSFragment.onPromoCardClick to a fragment as a (PromoOfferItem?, String?) -> Unit
 * function, so promo-card clicks can reach it through a callback.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.single_app.PromoOfferItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bridge for (PromoOfferItem?, String?) -> Unit callback. */
class PromoCardClickReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, sig, flags),
    Function2<PromoOfferItem?, String?, Unit> {
    /**
     * Both the offer and the string may be null and are forwarded unchecked; a receiver of another
     * type throws ClassCastException.
     */
    override fun invoke(p1: PromoOfferItem?, p2: String?) {
        (receiver as HPBSFragment).onPromoCardClick(p1, p2)
    }
}
