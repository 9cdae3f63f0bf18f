/*
 * A function object whose kind picks one of three behaviours. Kind 0 is a predicate on promo
 * offers, kind 1 returns Unit, and any other kind returns the default overscroll factory for a
 * CompositionLocal scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.defaultOverscrollFactory
import androidx.compose.runtime.CompositionLocalAccessorScope
import com.callarix.block_common_models.single_app.PromoOfferItem

class PromoFilterLambda(
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Matches only the exact, case-sensitive strings "seats" or "Cabin luggage".
        0 -> (p1 as PromoOfferItem).run { type == "seats" || type == "Cabin luggage" }
        1 -> Unit
        else -> (p1 as CompositionLocalAccessorScope).defaultOverscrollFactory()
    }
}
