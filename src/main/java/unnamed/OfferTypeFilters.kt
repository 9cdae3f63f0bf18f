package unnamed

import com.callarix.block_common_models.single_app.PromoOfferItem

/**
 * The offer filters of HPBSViewModel.filterAncillaryOffers, written from that caller: each one
 * matches the offers of one type (exact, case-sensitive), which the caller removes. The number
 * the caller passes picks nothing; it is kept so the calls stand as written.
 */
open class OfferTypeFilter(private val type: String) : (PromoOfferItem?) -> Boolean {
    override fun invoke(item: PromoOfferItem?): Boolean = item?.type == type
}

/** Insurance, once every passenger on every flight has it. */
class MealCountFilter(kind: Int) : OfferTypeFilter("insurance")

/** Insurance, once the flight has departed. */
class SpecialOfferFilter(kind: Int) : OfferTypeFilter("insurance")

/** Insurance, once every passenger of the package has it. */
class SeatCountFilter(kind: Int) : OfferTypeFilter("insurance")

/** The "dr_please" offer, when it asks for booked insurance and none is booked. */
class LongHaulFilter(kind: Int) : OfferTypeFilter("dr_please")

/** Sandwiches, under 144 hours before departure on a short flight. */
class NoOpStringAction(kind: Int) : OfferTypeFilter("sandwiches")

/** Experiences, by the holiday's experience flag or under 72 hours before departure. */
class LuggageLimitFilter(kind: Int) : OfferTypeFilter("Experiences")

/** Car hire, by the destination's car hire flag. */
class ShortHaulFilter(kind: Int) : OfferTypeFilter("Car hire")

/** Guaranteed cabin luggage, once every passenger has it. */
class SandwichFilter(kind: Int) : OfferTypeFilter("Cabin luggage")

/** Checked baggage, once every passenger has the most bags. */
class PromoOfferSelector(kind: Int) : OfferTypeFilter("baggage")
