/*
 * Sets the accessibility semantics for a booking link. The given content description replaces the
 * node's spoken text. A single custom action is added, labelled with the link text, and when
 * activated it hands the fragment and URL to BookingLinkClickHandler.
 */
package unnamed

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

class BookingLinkSemanticsLambda(
    private val contentDescription: String,
    private val linkText: String,
    private val fragment: MyJet2BookingsFragment,
    private val linkUrl: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescription
        // Assigning customActions sets the whole list, so this node exposes exactly this one
        // action.
        receiver.customActions = listOf(
            CustomAccessibilityAction(
                label = MessageFormatter.concat("Activate link - ", linkText),
                action = BookingLinkClickHandler(
                    fragment, linkUrl
                )
            )
        )
    }
}
