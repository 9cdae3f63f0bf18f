/*
 * Kinds 0 and 1 only cast the argument and return Unit, so they do nothing beyond throwing on a
 * wrong type. Kinds 2–4 read or match data, and every other kind sets an indeterminate progress
 * range on a semantics node.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_flight_search_provider.models.DepartureData

/**
 * Applies one of several small functions to its argument, chosen by [kind].
 */
class MultiCaseMapper(kind: Int) : (Any?) -> Any? {
    @JvmField
    val kind: Int = kind

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                arg as Placeable.PlacementScope?
                return Unit
            }
            1 -> {
                arg as ChecklistTask
                return Unit
            }
            // Returns the destination code list as stored; a null argument throws at the cast.
            2 -> return (arg as DepartureData).destinationIataCodes
            3 -> return PromoOfferMatcher.matches(arg as PromoOfferItem, "offers", "baggage")
            4 -> return PromoOfferMatcher.matches(arg as PromoOfferItem, "offers", "meals")
            else -> {
                (arg as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                return Unit
            }
        }
    }
}
