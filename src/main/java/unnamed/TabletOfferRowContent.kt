/*
 * Wraps one OfferImageView call that fills the available size in a (Composer, Int) -> Unit object,
 * capturing the offer's id, title, optional view model and selection and expansion flags.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.callarix.holidays.ui.compose.OfferImageView
import com.callarix.holidays.viewmodel.InboxMessageListViewModel

class TabletOfferRowContent(
    val offerId: String,
    val offerTitle: String,
    val viewModel: InboxMessageListViewModel?,
    val isSelected: Boolean,
    val isExpanded: Boolean,
    ) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // composer and changed are not read in the body, and a null viewModel is passed on
        // unchanged.
        OfferImageView(
            offerId = offerId,
            modifier = Modifier
                .fillMaxSize(),
            offerTitle = offerTitle,
            viewModel = viewModel,
            isSelected = isSelected,
            isExpanded = isExpanded
        )
    }
}
