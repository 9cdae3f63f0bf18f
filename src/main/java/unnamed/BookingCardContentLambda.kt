/*
 * Builds a booking card's column of two secondary buttons: one launches the booking's experience
 * and one calls the caller's add-another callback, with a large gap between them. In the compact
 * layout each button sits in a 200dp box, and otherwise it spans the column. Both labels come from
 * the optional experience. The launch handler's class depends on the layout, but each class gets
 * the same scope, booking, experience, context, analytics helper, reference and index.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.HolidayExperience
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.flow_storage.mapper.SingleAppBooking

import kotlinx.coroutines.CoroutineScope

internal class BookingCardContentLambda(
    private val useCompactLayout: Boolean,
    private val experience: HolidayExperience?,
    private val scope: CoroutineScope,
    private val booking: SingleAppBooking,
    private val context: Context,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val bookingReference: String,
    private val index: Int,
    private val onAddAnother: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null experience gives an empty label rather than hiding the button, and the second
            // label below follows the same rule.
            val viewBookingsCtaText = experience?.viewBookingsCtaText ?: ""
            // fullWidth on the button fills the box, so in compact mode each button is exactly
            // 200dp wide.
            if (useCompactLayout) {
                // Fixed width buttons
                Box(
                    modifier = Modifier.width(200.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Click handler, remembered across recompositions
                    val onLaunchExperience = remember(scope, booking, context, experience, bookingReference, index, analyticsHelper) {
                        // Keyed on every captured value, so the handler is rebuilt when any of
                        // them changes and otherwise stays the same instance across
                        // recompositions.
                        AppPreferenceListAction(scope, booking, experience, context, analyticsHelper, bookingReference, index)
                    }
                    Jet2Button(
                        text = viewBookingsCtaText,
                        onClick = onLaunchExperience,
                        buttonType = ButtonType.Secondary,
                        false,
                        false,
                        false,
                        state = ButtonState.None,
                        fullWidth = true,
                    )
                }
            } else {
                // Click handler, remembered across recompositions
                val onLaunchExperience = remember(scope, booking, context, experience, bookingReference, index, analyticsHelper) {
                    // The wide layout builds a different handler class from the compact one, from
                    // the same seven values in the same order.
                    ReactiveCompositionLambda(scope, booking, experience, context, analyticsHelper, bookingReference, index)
                }
                Jet2Button(
                    text = viewBookingsCtaText,
                    onClick = onLaunchExperience,
                    buttonType = ButtonType.Secondary,
                    false,
                    false,
                    false,
                    state = ButtonState.None,
                    fullWidth = true,
                )
            }

            // Separates the launch button from the add-another button in both layouts.
            SpacingGap(Jet2Spacing.LARGE, modifier = Modifier)

            // Add another experience button
            val addAnotherExpCtaText = experience?.addAnotherExpCtaText ?: ""
            // Repeats the layout split above, so both buttons share one width in each mode.
            if (useCompactLayout) {
                // Fixed width button
                Box(
                    modifier = Modifier.width(200.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The caller's callback is passed straight through without remember, so its
                    // identity is whatever the caller supplies.
                    Jet2Button(
                        text = addAnotherExpCtaText,
                        onClick = onAddAnother,
                        buttonType = ButtonType.Secondary,
                        false,
                        false,
                        false,
                        state = ButtonState.None,
                        fullWidth = true,
                    )
                }
            } else {
                Jet2Button(
                    text = addAnotherExpCtaText,
                    onClick = onAddAnother,
                    buttonType = ButtonType.Secondary,
                    false,
                    false,
                    false,
                    state = ButtonState.None,
                    fullWidth = true,
                )
            }
        }
    }
}
