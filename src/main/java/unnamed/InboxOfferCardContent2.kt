/*
 * Draws the inbox offer area for a fragment, reading all state from the fragment, its view binding
 * and its view model. It picks the experience list for the current filter, works out the bottom
 * padding, and shows a card for the first experience whose offer has not expired. At most one card
 * is drawn per composition.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.ui.compose.InboxOfferCard
import com.callarix.holidays.ui.fragment.InboxMessageListFragment
import com.callarix.holidays.utils.AppComposeUtils

@Composable
fun InboxOfferCardContent(fragment: InboxMessageListFragment) {
    // Filter keys map onto tab keys, and "all" and "trip" map to differently named keys. An
    // unknown filter falls back to "allMessages", and a missing tab gives an empty list, so no
    // card is shown.
    val experiences = when (fragment.currentFilter) {
        "myJet2" -> fragment.experiencesByTab["myJet2"] ?: emptyList()
        "flights" -> fragment.experiencesByTab["flights"] ?: emptyList()
        "holidays" -> fragment.experiencesByTab["holidays"] ?: emptyList()
        "all" -> fragment.experiencesByTab["allMessages"] ?: emptyList()
        "trip" -> fragment.experiencesByTab["yourTrip"] ?: emptyList()
        else -> fragment.experiencesByTab["allMessages"] ?: emptyList()
    }
    // Only when the list view is GONE is the decor view's bottom padding added to the base, so an
    // inset of 24dp gives 36dp.
    val bottomPadding = if (fragment.activityInboxListBinding.inboxListView.visibility == View.GONE) {
        val bottomDp = AppComposeUtils.getBottomPaddingForCompose(fragment.requireActivity().window.decorView)
        (12.dp + bottomDp)
    } else {
        12.dp
    }
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The expiry check is repeated inside let, so the card appears only if the offer still
        // passes that check.
        experiences.firstOrNull { experience ->
            fragment.viewModel.isInboxOfferNotExpired(experience.offerExpiryDate)
        }?.let { experience ->
            if (fragment.viewModel.isInboxOfferNotExpired(experience.offerExpiryDate)) {
                // This runs on every recomposition that reaches this branch, before the card is
                // emitted.
                fragment.viewModel.startCountdown(experience.offerExpiryDate)
                // offerId receives the view model's expiry tag for this offer's expiry date.
                InboxOfferCard(
                    experienceModel = experience,
                    isTablet = Utils.isTablet(fragment.requireContext()),
                    onTermsConditionClick = fragment::onTermsConditionClick,
                    onOfferClick = fragment::onOfferClick,
                    offerId = fragment.viewModel.getInboxOfferExpiryTag(fragment.requireContext(), experience.offerExpiryDate),
                    viewModel = fragment.viewModel
                )
            }
        }
    }
}
