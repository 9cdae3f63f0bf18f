/*
 * Builds the home screen hero area in Compose: a full-width box whose height depends on tablet and
 * orientation, holding a cropped remote image at the top, a location badge over it and a card with
 * rounded top corners anchored to the bottom, whose body comes from HeroImageCardContent.
 * HomeHeroImageCard reads everything from HeroImageUiState and passes onEvent down, so user
 * actions leave as HomeEvent values. HeroButton maps an enabled flag onto a Jet2Button state,
 * HeroButtons picks a vertical or horizontal container for HeroButtonsContent, and getGreetingText
 * chooses a greeting string from the local hour.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.HeroButtonsContent
import unnamed.HeroImageCardContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import java.util.Calendar

@Composable
fun BadgeWithIcon(@DrawableRes iconRes: Int, text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier comes before the 8dp padding, so a background passed in surrounds
        // both the icon and the padding, while the outer 16dp padding keeps the badge away from
        // the parent's edges.
        Row(
            modifier = modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // With empty text only the icon is drawn, and the 4dp spacer is skipped too, so no gap
            // is left after it.
            if (text.isNotEmpty()) {
                Spacer(modifier = Modifier.width(4.dp))
                Jet2Text(
                    text = text,
                    style = LocalTypography.current.bodySmall.copy(fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))),
                    color = ColorTokens.slateDark
                )
            }
        }
    }
}


@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HomeHeroImageCard(uiState: HeroImageUiState, onEvent: (HomeEvent) -> Unit) {

    val isTablet = ResourceUtils.isTablet
    val configuration = LocalConfiguration.current
    // Landscape only matters on tablets; phones get the same heights in either orientation.
    val isTabletLandscape = isTablet && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                when {
                    // The landscape case must come before the plain tablet case, because every
                    // tablet-landscape device is also a tablet and would otherwise get 500dp.
                    isTabletLandscape -> 600.dp
                    ResourceUtils.isTablet -> 500.dp
                    else -> 400.dp
                },
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The image keeps a fixed height below the box height (for example 250dp inside 400dp on
        // phones) and is cropped to fill it.
        GlideImage(
            model = uiState.heroImageData.bookingInfo.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    when {
                        isTabletLandscape -> 480.dp
                        ResourceUtils.isTablet -> 384.dp
                        else -> 250.dp
                    }
                ),
            contentScale = ContentScale.Crop
        )

        BadgeWithIcon(
            iconRes = com.callarix.ui_homescreen.R.drawable.ic_location_hero_image,
            text = uiState.heroImageData.bookingInfo.location.ifEmpty {
                uiState.heroImageData.bookingInfo.hotelName ?: ""
            },
            modifier = Modifier.background(
                color = Color.White,
                shape = RoundedCornerShape(20.dp)
            )
        )

        // The card is aligned to the bottom of the box, so its top edge sits wherever its
        // content's height places it.
        Card(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            border = null,
            elevation = 0.dp, // remove shadow
        ) {
            // HeroImageCardContent returns a composable that is invoked at once; the tablet flag
            // and the event callback are passed through unchanged.
            HeroImageCardContent(uiState, isTablet, onAction = onEvent)()
        }

    }
}


@Composable
fun HeroButton(
    text: String,
    @DrawableRes iconRes: Int,
    type: ButtonType,
    enabled: Boolean = false,
    onClick: () -> Unit
) {
    // Unless the caller passes enabled = true, the button is shown in the Disabled state.
    Jet2Button(
        label = text,
        onClick = onClick,
        buttonType = type,
        false,
        true,
        false,
        leadingIcon = painterResource(id = iconRes),
        buttonState = if (enabled) ButtonState.None else ButtonState.Disabled
    )
}

@Composable
fun HeroButtons(showLiveChatButton: Boolean, uiState: HeroImageUiState, onEvent: (HomeEvent) -> Unit) {
    // The container layout depends on whether the live chat button is shown
    val buttonsContainer: @Composable (@Composable () -> Unit) -> Unit = if (showLiveChatButton) {
        { content -> Column { content() } }
    } else {
        { content -> Row { content() } }
    }
    // Whichever container was chosen above wraps the button content, so the same buttons stack
    // vertically when live chat is shown and sit side by side otherwise.
    buttonsContainer {
        HeroButtonsContent(uiState, showLiveChatButton, onEvent).invoke(currentComposer, 0)
    }
}

@Composable
fun getGreetingText(): String {

    val currentTime = Calendar.getInstance()
    // The hour comes from Calendar in the device's default time zone and is read only when this
    // function composes.
    val hourOfDay = currentTime.get(Calendar.HOUR_OF_DAY)

    // Hours 0 to 11 give the morning string and 12 to 16 the afternoon string; for example 16:59
    // still shows afternoon, while 17:00 up to 23:59 falls to evening.
    val greetingText = when {
        hourOfDay in 0..11 -> stringResource(id = com.callarix.ui_homescreen.R.string.morning_title)
        hourOfDay in 12..16 -> stringResource(id = com.callarix.ui_homescreen.R.string.afternoon_title)
        else -> stringResource(id = com.callarix.ui_homescreen.R.string.evening_title)
    }

    return greetingText
}
