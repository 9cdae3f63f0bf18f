package unnamed

import com.callarix.block_common_models.customerHelperVisit.Visit

// Kind 0 maps a visit to its hotel name (empty when missing); any other kind returns Unit.
internal class VisitHotelNameMapper(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        // For kind 0 a missing hotel name becomes "", so callers always get a String.
        return if (kind == 0) {
            (receiver as Visit).hotelName ?: ""
        } else {
            Unit
        }
    }
}
