/*
 * Draws a full-screen onboarding modal in Compose for one of two configurations held by the view
 * model. FullScreen picks the configuration from uiType and passes it down. MainUiModal shows a
 * header image and then OnBoardingDetails, which lays out a logo, a title, an optional description
 * heading, a tick-bullet list and two buttons. Button taps report the configured tags back through
 * the caller's callbacks, so the screen itself keeps no state. Any missing text in the model
 * renders as an empty string rather than failing.
 */
package com.callarix.ui_homescreen.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.privacy_config.ImageUrlAndroid
import com.callarix.block_common_models.privacy_config.OnBoardingJourneyConfigModel
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.OnBoardingJourneyViewModel

/**
 * Picks the model from uiType: "PUSH_OPT_IN" renders the push opt-in data with isMyJet2Type false,
 * and "MY_JET2" renders the MY_JET2 data with true. Any other value, including an empty string,
 * emits no UI. The match is exact and case-sensitive.
 */
@Composable
fun FullScreen(
    onBoardingJourneyViewModel: OnBoardingJourneyViewModel,
    uiType: String,
    onClickPositiveCta: (String?) -> Unit,
    onClickNegativeCta: (String?, Boolean) -> Unit,
    getImageUrl: (imageUrlAndroid: ImageUrlAndroid?) -> String,
    dp_278: Int,
) {
    // Both flows are collected on every composition even though only one is drawn, so an emission
    // on either one recomposes this screen.
    val intentModel = onBoardingJourneyViewModel.pushOptInModalData.collectAsState().value
    val myJet2Model = onBoardingJourneyViewModel.onBoardingMyJet2ModalData.collectAsState().value
    if (uiType == "PUSH_OPT_IN") {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Top
        ) {
            MainUiModal(intentModel, onClickPositiveCta, onClickNegativeCta, getImageUrl, false)
        }
    } else if (uiType == "MY_JET2") {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Top
        ) {
            MainUiModal(myJet2Model, onClickPositiveCta, onClickNegativeCta, getImageUrl, true)
        }
    }
}

/**
 * The whole column scrolls vertically. A long bullet list pushes the buttons further down instead
 * of clipping them. CenterHorizontally here also centres the buttons that OnBoardingDetails emits
 * outside its own column.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MainUiModal(
    component: OnBoardingJourneyConfigModel?,
    onClickPositiveCta: (String?) -> Unit,
    onClickNegativeCta: (String?, Boolean) -> Unit,
    getImageUrl: (imageUrlAndroid: ImageUrlAndroid?) -> String,
    isMyJet2Type: Boolean,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // getImageUrl may receive null when the component or its image field is absent, and
        // whatever string it returns is what Glide loads. FillBounds stretches the image to full
        // width and the fixed height without keeping its aspect ratio.
        GlideImage(
            model = getImageUrl(component?.imageUrlAndroid),
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(ComposeDimen.dp_278)
        )
        OnBoardingDetails(component, onClickPositiveCta, onClickNegativeCta, isMyJet2Type)
    }
}

/**
 * Always passes true as the second callback argument. The tag is null when the component or its
 * tag is missing. A missing label still leaves a tappable button with empty text.
 */
@Composable
fun NegativeCTA(
    onClickNegativeCta: (String?, Boolean) -> Unit,
    component: OnBoardingJourneyConfigModel?,
) {
    TextButton(
        onClick = {
            onClickNegativeCta(component?.NegativeCtaTag, true)
        },
        modifier = Modifier
            .padding(
                start = ComposeDimen.dp_12,
                end = ComposeDimen.dp_12,
                bottom = ComposeDimen.dp_24
            )
            .width(ComposeDimen.dp_351)
            .height(ComposeDimen.dp_45)
    ) {
        Text(
            text = component?.NegativeCtaText ?: "",
            style = TextStyle(
                color = colorResource(id = R.color.text_color),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center
            ),
        )
    }
}

/**
 * Emits the detail column and then both buttons as separate children. Because the buttons sit
 * outside the column, their placement comes from the caller's layout. In MainUiModal that layout
 * is a centred scrolling column.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OnBoardingDetails(
    component: OnBoardingJourneyConfigModel?,
    onClickPositiveCta: (String?) -> Unit,
    onClickNegativeCta: (String?, Boolean) -> Unit,
    isMyJet2Type: Boolean,
) {
    Column(
        Modifier.enableInboxModifier(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Icon is a path appended to a fixed host prefix, so an Icon of "/logo.png" yields that
        // prefix followed by "/logo.png". A null Icon or component gives a null model, and the
        // logo slot then shows nothing.
        val boardingLoiImageUrl = component?.Icon?.let { "https://app.example" + it }
        val accessibilityText = component?.LogoAccessibilityText

        // The logo is wider for the MY_JET2 journey (dp_95) than for push opt-in (dp_73). Its
        // height stays at dp_25 in both cases.
        GlideImage(
            model = boardingLoiImageUrl,
            contentDescription = accessibilityText,
            modifier = Modifier
                .padding(
                    horizontal = ComposeDimen.dp_6,
                    vertical = ComposeDimen.dp_6,
                )
                .width(if (isMyJet2Type) ComposeDimen.dp_95 else ComposeDimen.dp_73)
                .height(ComposeDimen.dp_25)
                .align(Alignment.CenterHorizontally),
            alignment = Alignment.Center,
        )
        Text(
            text = component?.GenericTitle
                ?: "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = ComposeDimen.dp_4,
                    bottom = ComposeDimen.dp_12,
                ),
            style = TextStyle(
                color = colorResource(id = R.color.single_app_grey),
                fontSize = ComposeDimen.sp_21,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                textAlign = TextAlign.Center,
            ),
        )
        Box(
            Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // The heading shows only when the title is non-null and non-empty. isNullOrEmpty
                // on the safe-call chain also covers a null component or a null DescriptionMain.
                if (!component?.DescriptionMain?.Title.isNullOrEmpty()) {
                    Text(
                        text = component?.DescriptionMain?.Title ?: "",
                        modifier = Modifier.padding(
                            bottom = ComposeDimen.dp_12,
                        ),
                        style = TextStyle(
                            color = colorResource(id = R.color.text_color),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                            lineHeight = ComposeDimen.sp_24,
                        ),
                    )
                }
                // Null bullets fall back to an empty list, so BulletList always receives a list
                // and simply draws no rows.
                val bullets = component?.DescriptionMain?.Bullets ?: arrayListOf()
                val tickIcon = R.drawable.bullet_tick_ic
                val bulletTintColor = R.color.bullet_tick_color

                BulletList(
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        lineHeight = ComposeDimen.sp_21,
                    ),
                    bulletSpacing = ComposeDimen.dp_8,
                    bullets = bullets,
                    tickIcon = tickIcon,
                    bulletTintColor = bulletTintColor
                )
            }
        }
    }
    // The buttons are called here, after the Column has closed, so the positive button is always
    // placed above the negative one.
    PositiveCTA(onClickPositiveCta, component)
    NegativeCTA(onClickNegativeCta, component)
}

/**
 * Sends PositiveCtaTag, which may be null, to the callback. It takes no second argument, unlike
 * the negative action. The label is white on a dark_blue fill, and a null label leaves an empty
 * but clickable button.
 */
@Composable
fun PositiveCTA(
    onClickPositiveCta: (String?) -> Unit,
    component: OnBoardingJourneyConfigModel?,
) {
    OutlinedButton(
        onClick = {
            onClickPositiveCta(component?.PositiveCtaTag)
        },
        modifier = Modifier
            .padding(
                start = ComposeDimen.dp_12,
                top = ComposeDimen.dp_12,
                end = ComposeDimen.dp_12,
            )
            .width(ComposeDimen.dp_351)
            .height(ComposeDimen.dp_45),
        shape = RoundedCornerShape(ComposeDimen.dp_24),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(
                id = com.callarix.theme.R.color.dark_blue,
            )
        ),

        ) {
        Text(
            text = component?.PositiveCtaText ?: "",
            style = TextStyle(
                color = colorResource(id = R.color.white),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center,
            ),
        )
    }
}
