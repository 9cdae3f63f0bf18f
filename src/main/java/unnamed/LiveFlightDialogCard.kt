/*
 * Draws the live-flight dialog as a fixed 650 by 600 dp card with a one-dp rounded outline, using
 * larger vertical padding when the card is highlighted. Every argument except isHighlighted is
 * passed unchanged to LiveFlightDialogContent, which renders inside the card, so this function
 * adds only sizing, spacing and the outline.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel

/**
 * Nothing is read or remembered here; all data, callbacks and the view model come from the caller.
 */
@Composable
fun LiveFlightDialogCard(
    isHighlighted: Boolean,
    updateItem: LiveFlightUpdateResponseItem,
    dataModel: LiveFlightUpdateDataModel,
    onItemSelected: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    viewModel: LiveFlightBottomSheetViewModel,
    booking: SingleAppBooking?,
    reference: String,
    iconResId: Int?,
    labelResId: Int?,
    showCta: Boolean,
    elevationDp: Float,
    context: Context,
    isLoading: Boolean,
    onStatusChange: (Boolean) -> Unit,
    bottomContent: @Composable () -> Unit
) {
    // Only the vertical padding differs between the two variants.
    val paddingModifier = if (isHighlighted) {
        // Padding comes after the fixed size and before the border, so the outline sits inside the
        // padded area: 600 minus 32 top and 32 bottom leaves 536 dp of height for border and
        // content.
        Modifier
            .width(ComposeDimen.dp_650)
            .height(ComposeDimen.dp_600)
            .padding(
                top = ComposeDimen.dp_32,
                bottom = ComposeDimen.dp_32
            )
            .border(
                ComposeDimen.dp_1,
                colorResource(id = R.color.group_quotes_card_border),
                RoundedCornerShape(ComposeDimen.dp_12)
            )
    } else {
        // With 12 dp top and bottom the bordered area is 600 minus 24, or 576 dp tall, and width
        // stays 650 dp.
        Modifier
            .width(ComposeDimen.dp_650)
            .height(ComposeDimen.dp_600)
            .padding(
                top = ComposeDimen.dp_12,
                bottom = ComposeDimen.dp_12
            )
            .border(
                ComposeDimen.dp_1,
                colorResource(R.color.group_quotes_card_border),
                RoundedCornerShape(ComposeDimen.dp_12)
            )
    }
    // The card's own border is null and its elevation zero, so the only outline is the one from
    // the modifier chain and no shadow is drawn.
    Card(
        modifier = paddingModifier,
        shape = RoundedCornerShape(ComposeDimen.dp_12),
        elevation = ComposeDimen.dp_0,
        border = null
    ) {
        LiveFlightDialogContent(
            updateItem = updateItem,
            dataModel = dataModel,
            onItemSelected = onItemSelected,
            onLinkClick = onLinkClick,
            onDismiss = onDismiss,
            onRetry = onRetry,
            viewModel = viewModel,
            booking = booking,
            reference = reference,
            iconResId = iconResId,
            labelResId = labelResId,
            showCta = showCta,
            elevationDp = elevationDp,
            context = context,
            isLoading = isLoading,
            onStatusChange = onStatusChange,
            bottomContent = bottomContent
        )
    }

}
