package unnamed

import androidx.compose.ui.tooling.ViewInfo

import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_flight_search_provider.models.DepartureData

// Maps its argument to a value chosen by the mode it was created with.
class DepartureOrPromoSelector(
    private val mode: Int
) : Function1<Any?, Any?> {
    /**
     * Each mode expects its own argument type. A mismatched argument throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        // Any mode other than 0, 1 or 2 treats the argument as ViewInfo.
        return when (mode) {
            0 -> (it as DepartureData).destinationIataCodes
            // Modes 1 and 2 produce the same result.
            1 -> PromoOfferRules.evaluate(it as PromoOfferItem?, "offers", "sandwiches")
            2 -> PromoOfferRules.evaluate(it as PromoOfferItem?, "offers", "sandwiches")
            else -> (it as ViewInfo).lineNumber
        }
    }
}
