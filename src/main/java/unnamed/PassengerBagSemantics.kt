/*
 * Builds a bag button's accessibility description for a passenger. It starts from the given
 * description and may add one extra phrase from string resources, chosen by bag count, check-in
 * state and selection state.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

class PassengerBagSemantics(
    val fragment: BagCheckedInFragment,
    val passenger: Passenger,
    val description: String,
    val isSelected: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        val string = fragment.getString(com.callarix.dorvotia.R.string.select_tag_bag)
        val naInfo = fragment.getString(com.callarix.dorvotia.R.string.not_checked_in_online)
        // With no bags the description is used unchanged.
        var multipleText = description
        if (passenger.totalBagsCount != 0) {
            if (!passenger.checkedIn) {
                // When the passenger is not checked in, the not-checked-in-online text is added
                // only if the description mentions "checked in", matched case-insensitively.
                if (multipleText.contains("checked in", ignoreCase = true)) {
                    multipleText = multipleText + " " + naInfo
                }
            } else if (!isSelected && passenger.multipleBagCheckedCount != passenger.totalBagsCount) {
                passenger.multipleBagCheckedCount
                passenger.totalBagsCount
                multipleText = multipleText + " " + string
            }
        }
        semanticsPropertyReceiver.contentDescription = multipleText
    }
}
