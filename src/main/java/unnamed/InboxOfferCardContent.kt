package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.ItemExperience
import com.callarix.holidays.data.OfferDataModel
import com.callarix.holidays.data.OfferInfoDataModel
import com.callarix.holidays.ui.compose.OfferContentView
import com.callarix.holidays.ui.compose.OfferImageView
import com.callarix.holidays.ui.compose.TabletOfferRow
import com.callarix.holidays.viewmodel.InboxMessageListViewModel

/**
 * A Composable function that defines the content of the offer card for the Inbox.
 *
 * On tablets the offer is shown as a row; otherwise the image is shown above the
 * text content.
 *
 * @param isTablet Whether the tablet row layout is used.
 * @param offerExperience A [ItemExperience] object containing the data for the
 * current offer, such as image, title, and message.
 * @param offerId Identifier passed on to the image and tablet row.
 * @param viewModel The [InboxMessageListViewModel] associated with the offer list.
 * @param onOfferClicked Callback passed on to the offer content.
 * @param onOfferDetailsClicked Callback passed on to the offer content.
 */
@Composable
fun InboxOfferCardContent(
    isTablet: Boolean,
    offerExperience: ItemExperience,
    offerId: String,
    viewModel: InboxMessageListViewModel,
    onOfferClicked: (String, String) -> Unit,
    onOfferDetailsClicked: (OfferDataModel) -> Unit
) {
    // Tablets get a single row with the details drawn inside it. Other devices stack a 200dp
    // full-width image above the text.
    if (isTablet) {
        // The tablet row takes plain booleans, so a null showExpiryTag or showCountdown counts as
        // false here.
        TabletOfferRow(
            offerExperience.imageUrl,
            offerExperience.showExpiryTag == true,
            offerExperience.showCountdown == true,
            offerId,
            viewModel
        ) {
            // Same offer and callbacks as the stacked layout, drawn inside the tablet row.
            OfferContentView(offerInfo(offerExperience), onOfferClicked, onOfferDetailsClicked, Modifier.padding(16.dp), false)
        }
    } else {
        // Every missing text field becomes an empty string, so the content view never receives
        // null for any of them.
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // This path passes showExpiryTag and showCountdown through unchanged, nulls included.
            OfferImageView(
                offerExperience.imageUrl ?: "",
                modifier = Modifier.fillMaxWidth().height(200.dp),
                offerId,
                viewModel,
                offerExperience.showExpiryTag,
                offerExperience.showCountdown
            )

            // Offer content
            OfferContentView(
                offerInfo(offerExperience),
                onOfferClicked,
                onOfferDetailsClicked,
                Modifier.padding(16.dp),
                false
            )
        }
    }
}

// Every missing text field becomes an empty string, so the content view never receives null for any of them.
private fun offerInfo(offerExperience: ItemExperience) = OfferInfoDataModel(
    offerExperience.title ?: "",
    offerExperience.message ?: "",
    offerExperience.accessibilityText ?: "",
    offerExperience.externalLinkText ?: "",
    offerExperience.externalLinkUrl ?: "",
    offerExperience.deeplink ?: "",
    offerExperience.action ?: ""
)
