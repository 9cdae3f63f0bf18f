/*
 * When the day, month or year part of a date input gains focus, this sends an add-passenger click
 * event labelled with that part's name. The page name comes from the passenger-details title of
 * the friends-and-family item, or from the fallback.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.date_input.DateField

class FriendsDateFocusTracker(
    private val dayName: String,
    private val monthName: String,
    private val yearName: String,
    private val friendsAndFamilyItem: FriendsAndFamilyPageItem?,
    private val fallbackTitle: String,
    private val analyticsHelper: FirebaseAnalyticsHelper
) : (FocusState, DateField) -> Unit {

    override fun invoke(focusState: FocusState, dateField: DateField) {
        // Only gaining focus is reported. Losing focus sends nothing.
        if (focusState.isFocused) {
            val clickedInputName = when (dateField) {
                DateField.DAY -> dayName
                DateField.MONTH -> monthName
                DateField.YEAR -> yearName
            }
            // A title of "Add Passenger" becomes "add_passenger_modal". If the item, its details
            // or its title is null, fallbackTitle is used unchanged.
            val title = friendsAndFamilyItem?.passengerDetails?.addPassengerTitle
                ?.replace(" ", "_")
                ?.lowercase()
                ?.plus("_modal")
                ?: fallbackTitle
            // The same title is sent as both the page and the redirect. The referral is fixed to
            // the friends and family page.
            analyticsHelper.sendFnFAddPassengerClickEvent(
                label = clickedInputName,
                page = title,
                pageReferral = "friends_and_family_page",
                pageRedirect = title
            )
        }
    }
}
