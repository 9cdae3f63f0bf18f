/*
 * Composable card content for the home hero image: a greeting title, a subtitle, a spacer and the
 * hero buttons stacked in a column. The title comes from the hero data's name and the greeting
 * text. The buttons receive the enabled flag, the state and onAction, so taps reach the caller as
 * HomeEvent values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.ui_homescreen.ui.fragment.homev2.HeroButtons
import com.callarix.ui_homescreen.ui.fragment.homev2.HeroImageUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.getGreetingText

/**
 * Holds its inputs as properties and draws them only when invoked from composition.
 */
class HeroImageCardContent (
    val heroImageState: HeroImageUiState,
    val enabled: Boolean,
    val onAction: (HomeEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Pads 16dp at start and end and 12dp on top, with no bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp, top = 12.dp,
                    end = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val formattedTitle = buildString {
                // With name "Ana" the title is the formatted resource holding the greeting and
                // "Ana"; with an empty name it is the greeting alone, so no blank name slot shows.
                if (heroImageState.heroImageData.name.isNotEmpty()) {
                    // stringResource is composable and can be called here because buildString is
                    // inline, so the read stays inside composition.
                    val template = stringResource(
                        id = com.callarix.ui_homescreen.R.string.home_hero_image_title,
                        getGreetingText(),
                        heroImageState.heroImageData.name
                    )
                    append(template)
                } else {
                    append(getGreetingText())
                }
            }

            // Title text with semi-bold style
            val titleTextStyle = LocalTypography.current.bodyExtraLarge.copy(
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(
                        com.callarix.custom_elements.R.font.open_sans_semibold
                    )
                ), textAlign = TextAlign.Start
            )
            // The styles above are rebuilt on every recomposition; the title uses the darker slate
            // color and the subtitle the base slate.
            Jet2Text(
                color = ColorTokens.slateDark,
                text = formattedTitle,
                style = titleTextStyle
            )
            Spacer(modifier = Modifier.height(4.dp))

            // Message text
            val messageTextStyle = LocalTypography.current.title5.copy(
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(
                        com.callarix.custom_elements.R.font.open_sans_regular
                    )
                ), textAlign = TextAlign.Start
            )
            // The subtitle is shown as given, even when empty, because it is not checked the way
            // the name is.
            Jet2Text(
                color = ColorTokens.slateBase,
                text = heroImageState.heroImageData.subTitle,
                style = messageTextStyle
            )

            // Spacing before buttons
            VerticalSpacer(
                height = 12,
                modifier = Modifier
            )

            // Action buttons section
            HeroButtons(
                enabled, heroImageState,
                onAction,
            )
        }

    }
}
