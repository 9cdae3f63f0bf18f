/*
 * Maps one argument by kind. Kinds 0 and 1 select a promo offer under the fixed keys "offers" plus
 * "baggage" or "sandwiches". Kind 2 only casts a semantics receiver, and any other kind builds a
 * sparse array serializer.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import com.callarix.block_common_models.single_app.PromoOfferItem
import kotlinx.serialization.KSerializer

/** Several callbacks in one class; [kind] selects which one runs. */
class PromoOfferSelector_invoke(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> PromoOfferMapper.selectOffer(arg as PromoOfferItem?, "offers", "baggage")
        1 -> PromoOfferMapper.selectOffer(arg as PromoOfferItem?, "offers", "sandwiches")
        2 -> {
            arg as SemanticsPropertyReceiver
            Unit
        }
        else -> {
            val argSerializers = arg as List<*>
            // Only the first serializer in the list is used.
            SparseArraySerializer(argSerializers.first() as KSerializer<Any?>)
        }
    }
}
