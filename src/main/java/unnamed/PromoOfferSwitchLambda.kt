/*
 * Packs several callbacks into one class, and kind picks which one runs when it is invoked.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

class PromoOfferSwitchLambda(
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 1 and 2 return the mapper's result for a category label; 0 and all other kinds only
     * cast the argument and return Unit, so a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        0 -> {
            p1 as SemanticsPropertyReceiver
            kotlin.Unit
        }

        1 -> PromoOfferMapper.map(
            p1 as PromoOfferItem,
            "offers",
            "meals"
        )

        2 -> PromoOfferMapper.map(
            p1 as PromoOfferItem,
            "offers",
            "Cabin luggage"
        )

        else -> {
            p1 as PersonalDetailsAnalyticsData
            kotlin.Unit
        }
    }
}
