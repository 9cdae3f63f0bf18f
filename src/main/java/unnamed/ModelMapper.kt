/*
 * Applies one of five mappings chosen by variant. 0 deep-links a string through Airship, 1 reads
 * an airport label, and 2 and 3 map a promo offer with "baggage" or "meals". Any other variant
 * counts what allChildren returns for a ViewInfo.
 */
package unnamed

import androidx.compose.ui.tooling.ViewInfo

import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.urbanairship.Airship

class ModelMapper(private val variant: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts its input without a check, so an input of the wrong type for the variant
     * throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (variant) {
        0 -> { Airship.deepLink(input as String) }
        1 -> { (input as AirportInformation).label }
        2 -> { FlightTerminalFilterMapper.map(input as PromoOfferItem, "offers", "baggage") }
        3 -> { FlightTerminalFilterMapper.map(input as PromoOfferItem, "offers", "meals") }
        else -> { (input as ViewInfo).allChildren().size }
    }
}
