/*
 * Composable for the bookings card when there are no active bookings: a featured icon, an
 * empty-state title and message, then the fragment's search buttons, stacked top-down in one
 * column. Layout depends on fragment.isTablet(). Tablets align everything to the start and give
 * the icon a fixed 48dp size with start padding. Phones center the content. Text comes from item's
 * bookingCardList when it is present, and otherwise from hardcoded fallbacks.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.bookings.Item
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

@Composable
fun AddNoBookingCardContent(fragment: MyJet2BookingsFragment, item: Item?) {
    Column(
        verticalArrangement = Arrangement.Top,
        // Tablets align to the start, phones center horizontally
        horizontalAlignment = if (fragment.isTablet()) Alignment.Start else Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.drawable.myjet2_bookings_featured_icon),
            null,

            if (fragment.isTablet()) Modifier
                .padding(start = 24.dp, top = 24.dp)
                .width(48.dp)
                .height(48.dp)
            else Modifier.padding(top = 24.dp)
        ) // Decorative image

        // Title and message fall back independently, so a card can show a server title with the
        // default message, or the reverse.
        Jet2EmptyState(
            item?.bookingCardList?.noActiveBookingsTitle ?: "No bookings just yet!",
            item?.bookingCardList?.noActiveBookingsMessage?.plaintext
                ?: "Let's change that, where will you go next?",
            modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            alignStart = fragment.isTablet()
        )

        // Receives null whenever item or its bookingCardList is null.
        fragment.SearchButtons(
            item?.bookingCardList
        )
    }
}
