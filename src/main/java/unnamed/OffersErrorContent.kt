/*
 * Shows the offers error screen: an empty-state title and description, then a retry button whose
 * form depends on retryLoadingState. While that state is true, the button shows a loading state
 * and does nothing on click. Otherwise it is clickable, using a handler built from the haptic
 * feedback, the state, the fragment and the label. Tablets get wider padding and a button that is
 * not full width.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

internal class OffersErrorContent(
    private val fragment: MyJet2OffersFragment,
    private val retryLoadingState: MutableState<Boolean>,
    private val haptic: HapticFeedback
) {
    @Composable
    operator fun invoke() {
        androidx.compose.foundation.layout.Column(
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
        ) {
            Jet2EmptyState(
                title = stringResource(R.string.my_jet2_page_error_title),
                subtitle = stringResource(R.string.my_jet2_page_error_desc),
                verticalArrangement = Arrangement.Top
            )
            // Tablet layouts use 32 dp side and bottom padding and others use 24 dp; top padding
            // is zero in both.
            val modifier = if (fragment.isTablet()) {
                Modifier.padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 32.dp)
            } else {
                Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp)
            }
            androidx.compose.foundation.layout.Column(
                modifier = modifier,
                horizontalAlignment = Alignment.Start
            ) {
                val retryLabel = stringResource(R.string.retry_button_label)
                // Reading the state here makes this composable recompose when the state flips,
                // switching between the two buttons.
                if (retryLoadingState.value) {
                    // The loading button ignores clicks and uses the loading string as its content
                    // description.
                    Jet2Button(
                        label = retryLabel,
                        onClick = { },
                        buttonType = ButtonType.Primary,
                        false,
                        false,
                        false,
                        buttonState = ButtonState.Loading,
                        contentDescription = stringResource(R.string.loading)
                    )
                } else {
                    Jet2Button(
                        label = retryLabel,
                        onClick = remember(haptic, fragment, retryLabel) {
                            MarketingOptInToggle(haptic, retryLoadingState, fragment, retryLabel)
                        },
                        buttonType = ButtonType.Primary,
                        false,
                        false,
                        false,
                        buttonState = ButtonState.None,
                        fullWidth = !fragment.isTablet()
                    )
                }
            }
        }
    }
}
