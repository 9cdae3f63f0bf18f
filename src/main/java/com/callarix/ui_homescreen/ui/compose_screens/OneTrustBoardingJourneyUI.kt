/*
 * Draws full-screen onboarding pages in Jetpack Compose, choosing the layout from a uiType string.
 * FullScreen collects two config models from OnBoardingJourneyViewModel and hands one of them,
 * plus the caller's callbacks, to MainUiModal. MainUiModal draws a scrolling area with a header
 * image, logo, title, body text and bullets, then decides whether the call-to-action buttons sit
 * inside that area or are pinned below it. That choice depends on whether a personalised model is
 * supplied, on ctaOnPhoneOnly, and on Utils.isTablet. The plain path uses fixed positive and
 * negative CTAs with tags, while the personalised path draws up to two configurable buttons; every
 * click only calls back to the caller.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.OnBoardingJourneyViewModel
import unnamed.BookingButtonContent
import unnamed.OnBoardingButtonText

/**
 * Entry point for all three onboarding variants; the caller decides what each click means through
 * the callbacks, and this code only forwards a tag or action string, the tapped button when one
 * exists, and an enabled flag.
 */
@Composable
fun FullScreen(
    onBoardingJourneyViewModel: OnBoardingJourneyViewModel,
    uiType: String,
    onClickPositiveCta: (uiType: String, OnBoardingButton?, Boolean) -> Unit,
    onClickNegativeCta: (uiType: String, ctaAction: Boolean, OnBoardingButton?, Boolean) -> Unit,
    getImageUrl: (uiType: String) -> Int,
    globalNavId: Int = 0,
    getImageAspectRatio: () -> Float,
    personalisedModel: OnBoardingJourneyConfigModel? = null,
    getPersonalisedImageUrl: (OnBoardingJourneyConfigModel) -> String,
    showCTA: Boolean = false
) {

    // Both flows are collected on every composition whatever uiType is, so the set of composable
    // calls before the when stays the same between branches.
    val pushOptInModel = onBoardingJourneyViewModel.pushOptInModalData.collectAsState().value
    val myAccountModel = onBoardingJourneyViewModel.onBoardingMyJet2ModalData.collectAsState().value

    // Any uiType other than the three literals below renders nothing. The first two branches draw
    // the same layout from pushOptInModel, and only the push opt-in branch also clears the two
    // preference keys.
    when (uiType) {
        "PUSH_OPT_IN" -> {
            // Clear the saved splash screen time and pending app link
            LaunchedEffect(Unit) {
                SharedPrefUtils.remove("SPLASH_SCREEN_SHOWN_TIME")
                // These removals run in an effect, once each time this branch enters
                // composition.
                SharedPrefUtils.remove("APP_LINK_DEEP_LINK")
            }
            // The column fills the screen on white and insets by the system bars so that the
            // content and pinned buttons do not sit under the status or navigation bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(id = R.color.white))
                    .windowInsetsPadding(WindowInsets.systemBars),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MainUiModal(
                    model = pushOptInModel,
                    onClickPositiveCta = onClickPositiveCta,
                    onClickNegativeCta = onClickNegativeCta,
                    getImageUrl = getImageUrl,
                    isMyAccountSwitch = false,
                    uiType = uiType,
                    getImageAspectRatio = getImageAspectRatio,
                    personalisedModel = personalisedModel,
                    getPersonalisedImageUrl = getPersonalisedImageUrl,
                )
            }
        }

        "PERSONALISED_ONBOARDING" -> {
            // isEnabled and ctaOnPhoneOnly keep their false defaults here, so when
            // personalisedModel is null the fixed CTAs are drawn inside the scrolling area on
            // every device.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(id = R.color.white))
                    .windowInsetsPadding(WindowInsets.systemBars),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MainUiModal(
                    model = pushOptInModel,
                    onClickPositiveCta = onClickPositiveCta,
                    onClickNegativeCta = onClickNegativeCta,
                    getImageUrl = getImageUrl,
                    isMyAccountSwitch = false,
                    uiType = uiType,
                    getImageAspectRatio = getImageAspectRatio,
                    personalisedModel = personalisedModel,
                    getPersonalisedImageUrl = getPersonalisedImageUrl,
                )
            }
        }

        "MY_JET2" -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(id = R.color.white))
                    .windowInsetsPadding(WindowInsets.systemBars),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // isMyAccountSwitch true becomes isCompact and selects the wider logo width;
                // showCTA reaches the click callbacks as isEnabled, and ctaOnPhoneOnly moves the
                // fixed CTAs below the scrolling area on phones.
                MainUiModal(
                    model = myAccountModel,
                    onClickPositiveCta = onClickPositiveCta,
                    onClickNegativeCta = onClickNegativeCta,
                    getImageUrl = getImageUrl,
                    isMyAccountSwitch = true,
                    uiType = uiType,
                    getImageAspectRatio = getImageAspectRatio,
                    personalisedModel = personalisedModel,
                    getPersonalisedImageUrl = getPersonalisedImageUrl,
                    isEnabled = showCTA,
                    ctaOnPhoneOnly = true
                )
            }
        }
    }

}

/**
 * Lays out one onboarding page as a weighted scrolling column followed by an optional pinned
 * button column. A non-null personalisedModel switches the image source, the details composable
 * and the button set, and in that case model is not read.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MainUiModal(
    model: OnBoardingJourneyConfigModel?,
    onClickPositiveCta: (String, OnBoardingButton?, Boolean) -> Unit,
    onClickNegativeCta: (String, Boolean, OnBoardingButton?, Boolean) -> Unit,
    getImageUrl: (String) -> Int,
    isMyAccountSwitch: Boolean,
    uiType: String,
    getImageAspectRatio: () -> Float,
    personalisedModel: OnBoardingJourneyConfigModel?,
    getPersonalisedImageUrl: (OnBoardingJourneyConfigModel) -> String,
    isEnabled: Boolean = false,
    ctaOnPhoneOnly: Boolean = false,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // weight(1f) makes this column take the height left after the pinned button column is
        // measured, so the buttons stay on screen while the image and text scroll.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .background(colorResource(id = R.color.white)),
        ) {
            // Converting to Float keeps the fractional part when it is divided by the aspect ratio
            // below.
            val screenWidth =
                LocalConfiguration.current.screenWidthDp
                    .toFloat()

            // The image height comes from the screen width and the ratio: a 360 dp wide screen
            // with a ratio of 1.5 gives (360 / 1.5).dp = 240 dp, and FillBounds stretches the
            // image to exactly that box. The model is a String from getPersonalisedImageUrl or an
            // Int from getImageUrl.
            GlideImage(
                model = if (personalisedModel != null) getPersonalisedImageUrl(personalisedModel) else getImageUrl(uiType),
                contentDescription = if (personalisedModel != null) {
                    // Personalised images get their accessibility text, or "" when it is missing,
                    // while the other path passes null.
                    personalisedModel.imageUrlAndroid?.imageAccessibilityText ?: ""
                } else null,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height((screenWidth / getImageAspectRatio()).dp),
                contentScale = ContentScale.FillBounds,
            )
            // ctaOnPhoneOnly reaches only OnBoardingDetails; the personalised details decide
            // button placement from Utils.isTablet alone.
            if (personalisedModel != null) {
                PersonalisedOnBoardingDetails(
                    model = personalisedModel,
                    onClickPositiveCta = onClickPositiveCta,
                    onClickNegativeCta = onClickNegativeCta,
                    isCompact = isMyAccountSwitch,
                    isEnabled = isEnabled
                )
            } else {
                OnBoardingDetails(
                    model = model,
                    onClickPositiveCta = onClickPositiveCta,
                    onClickNegativeCta = onClickNegativeCta,
                    isCompact = isMyAccountSwitch,
                    isEnabled = isEnabled,
                    ctaOnPhoneOnly = ctaOnPhoneOnly
                )
            }
        }

        // Button placement: with a personalised model, phones get the buttons pinned here and
        // tablets get them inside PersonalisedOnBoardingDetails. Each case therefore draws its
        // buttons exactly once.
        val shouldShowButtons = if (personalisedModel != null) {
            !Utils.isTablet(LocalContext.current)
        } else false

        if (shouldShowButtons) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.white)),
            ) {
                ShowPersonalizedButtons(
                    model = personalisedModel,
                    onClickPositiveCta = onClickPositiveCta,
                    onClickNegativeCta = onClickNegativeCta,
                    isEnabled = isEnabled
                )
            }
        } else {
            // True only when ctaOnPhoneOnly is set and Utils.isTablet returns false. This is the
            // exact complement of the condition in OnBoardingDetails, so the fixed CTAs never
            // appear twice or not at all.
            if (if (ctaOnPhoneOnly) !Utils.isTablet(LocalContext.current) else false) Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.white)),
            ) {
                PositiveCTA(onClickPositiveCta, model, isEnabled)
                NegativeCTA(onClickNegativeCta, model, isEnabled)
            }
        }
    }
}

/**
 * Text-only secondary CTA for the plain onboarding path.
 */
@Composable
fun NegativeCTA(
    onClickNegativeCta: (String, Boolean, OnBoardingButton?, Boolean) -> Unit,
    model: OnBoardingJourneyConfigModel?,
    isEnabled: Boolean = false,
) {
    // The click sends the model's negative tag, or "tag" when the model or tag is null, with
    // ctaAction false and no button, because the fixed CTAs have no OnBoardingButton.
    TextButton(
        onClick = {
            onClickNegativeCta(model?.negativeCtaTag ?: "tag", false, null, isEnabled)
        },
        modifier =
        Modifier
            .padding(
                start = ComposeDimen.dp_12,
                top = 0.dp,
                end = ComposeDimen.dp_12,
                bottom = ComposeDimen.dp_24
            )
            .width(ComposeDimen.dp_351)
            .height(ComposeDimen.dp_45),
    ) {
        Text(
            text = model?.negativeCtaText ?: "",
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .wrapContentWidth(Alignment.CenterHorizontally),
            style =
            TextStyle(
                color = colorResource(id = R.color.text_color),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center
            ),
        )
    }
}

/**
 * Body of the plain onboarding page: logo, title, optional description, bullets, and the fixed
 * CTAs when they are not pinned by MainUiModal.
 */
@Composable
fun OnBoardingDetails(
    model: OnBoardingJourneyConfigModel?,
    onClickPositiveCta: (String, OnBoardingButton?, Boolean) -> Unit,
    onClickNegativeCta: (String, Boolean, OnBoardingButton?, Boolean) -> Unit,
    isCompact: Boolean,
    isEnabled: Boolean = false,
    ctaOnPhoneOnly: Boolean = false,
) {
    Column(
        modifier = Modifier.enableInboxModifier(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        // isCompact chooses ComposeDimen.dp_95 over dp_73 for the logo width, while the height
        // stays at dp_25 for both.
        SetLogoImage(modifier = Modifier
            .padding(
                horizontal = ComposeDimen.dp_6,
                vertical = ComposeDimen.dp_6
            )
            .width(if (isCompact) ComposeDimen.dp_95 else ComposeDimen.dp_73)
            .height(ComposeDimen.dp_25)
            .align(Alignment.CenterHorizontally), model)

        SetTitleTextView(
            model?.genericTitle ?: "",
            com.callarix.theme.R.font.open_sans_semibold,
            modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = ComposeDimen.dp_4,
                    bottom = ComposeDimen.dp_12
                )
        )

        Box(
            modifier =
            Modifier.fillMaxWidth()
        ) {
            Column(
                modifier =
                Modifier
                    .padding(
                        start = ComposeDimen.dp_12,
                        end = ComposeDimen.dp_12
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null model, description or title gives length 0, so the description row and
                // its bottom padding are skipped.
                if ((model?.descriptionMain?.title?.length ?: 0) > 0) ShowRegularTextView(
                    text = model?.descriptionMain?.title ?: "",
                    modifier = Modifier.padding(bottom = ComposeDimen.dp_12)
                )
                // Bullets are always requested, and an empty list is supplied when the model has
                // none.
                SetBulletsList(model)
            }
        }

        // On phones the CTAs may be shown below the scrolling content instead
        if (Utils.isTablet(LocalContext.current) || !ctaOnPhoneOnly) {
            PositiveCTA(onClickPositiveCta, model, isEnabled)
            NegativeCTA(onClickNegativeCta, model, isEnabled)
        }

    }
}

/**
 * Filled primary CTA for the plain onboarding path; it reports the positive tag, or "tag" as the
 * fallback, with no button.
 */
@Composable
fun PositiveCTA(
    onClickPositiveCta: (String, OnBoardingButton?, Boolean) -> Unit,
    model: OnBoardingJourneyConfigModel?,
    isEnabled: Boolean = false,
) {
    // The rounded dark_blue background set through outlinedButtonColors, with white text below,
    // makes this outlined button look filled.
    OutlinedButton(
        onClick = { onClickPositiveCta(model?.positiveCtaTag ?: "tag", null, isEnabled) },
        modifier =
        Modifier
            .padding(
                start = ComposeDimen.dp_12,
                top = ComposeDimen.dp_12,
                end = ComposeDimen.dp_12
            )
            .width(ComposeDimen.dp_351)
            .height(ComposeDimen.dp_45),
        shape = RoundedCornerShape(ComposeDimen.dp_24),
        colors =
        ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(id = com.callarix.theme.R.color.dark_blue)
        ),
    ) {
        Text(
            text = model?.positiveCtaText ?: "",
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .wrapContentWidth(Alignment.CenterHorizontally),
            style =
            TextStyle(
                color = colorResource(id = R.color.white),
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Body of the personalised page. Compared with OnBoardingDetails it also shows terms text, always
 * adds a spacer before the bullets, and draws the configurable buttons itself only on tablets.
 */
@Composable
fun PersonalisedOnBoardingDetails(
    model: OnBoardingJourneyConfigModel?,
    onClickPositiveCta: (String, OnBoardingButton?, Boolean) -> Unit,
    onClickNegativeCta: (String, Boolean, OnBoardingButton?, Boolean) -> Unit,
    isCompact: Boolean,
    isEnabled: Boolean = false,
) {
    // Read once so that the same answer drives this layout as the one MainUiModal used when it
    // decided not to pin the buttons.
    val isTablet = Utils.isTablet(LocalContext.current)

    Column(
        modifier = Modifier.enableInboxModifier(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        SetLogoImage(
            modifier = Modifier
                .padding(
                    horizontal = ComposeDimen.dp_6,
                    vertical = ComposeDimen.dp_6
                )
                .width(if (isCompact) ComposeDimen.dp_95 else ComposeDimen.dp_73)
                .height(ComposeDimen.dp_25)
                .align(Alignment.CenterHorizontally), model
        )

        // The extra start and end padding keeps long centred titles away from the screen edges,
        // unlike the plain path.
        SetTitleTextView(
            model?.genericTitle ?: "",
            com.callarix.theme.R.font.open_sans_semibold,
            modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = ComposeDimen.dp_24,
                    top = ComposeDimen.dp_4,
                    end = ComposeDimen.dp_24,
                    bottom = ComposeDimen.dp_12
                )
        )

        Box(
            modifier =
            Modifier.fillMaxWidth()
        ) {
            Column(
                modifier =
                Modifier
                    .padding(
                        start = ComposeDimen.dp_12,
                        end = ComposeDimen.dp_12
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The == true check succeeds only when model is non-null, which lets the next line
                // use model without a safe call.
                if (model?.descriptionMain?.title?.isNotEmpty() == true)
                    ShowRegularTextView(text = model.descriptionMain?.title ?: "", modifier = Modifier)

                if (model?.descriptionMain?.termAndCondition?.isNotEmpty() == true)
                    ShowRegularTextView(
                        text = model.descriptionMain?.termAndCondition ?: "",
                        modifier = Modifier
                            .padding(top = ComposeDimen.dp_6)
                    )

                // Always present, so the gap above the bullets stays even when neither text line
                // is shown.
                Spacer(modifier = Modifier.height(ComposeDimen.dp_12))
                SetBulletsList(model)
            }
        }
        // On phones MainUiModal pins these buttons below the scrolling area instead.
        if (isTablet)
            ShowPersonalizedButtons(
                model = model,
                onClickPositiveCta = onClickPositiveCta,
                onClickNegativeCta = onClickNegativeCta,
                isEnabled = isEnabled
            )
    }
}

/**
 * Supplies BulletList with the shared body text style, spacing, tick drawable and tint.
 */
@Composable
fun SetBulletsList(model: OnBoardingJourneyConfigModel?) {
    // A missing model, description or bullet list becomes an empty list, so BulletList always
    // receives a non-null value.
    val bullets = model?.descriptionMain?.bullets ?: ArrayList()
    BulletList(
        TextStyle(
            color = colorResource(id = R.color.text_color),
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
            lineHeight = ComposeDimen.sp_21,
        ),
        ComposeDimen.dp_8,
        bullets,
        R.drawable.bullet_tick_ic,
        R.color.bullet_tick_color
    )
}

/**
 * Loads the logo from the model's icon through Glide, using the logo accessibility text as its
 * description; both values pass through as null when the model is null.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SetLogoImage(modifier: Modifier, data: OnBoardingJourneyConfigModel?) {
    GlideImage(
        model = data?.icon,
        contentDescription = data?.logoAccessibilityText,
        modifier = modifier,
        alignment = Alignment.Center
    )
}

/**
 * Body text in the regular font with a sp_24 line height. The default colour is resolved from
 * resources while the call composes.
 */
@Composable
fun ShowRegularTextView(
    text: String,
    modifier: Modifier,
    textColor: Color = colorResource(id = R.color.text_color)
) {
    Text(
        text = text, modifier = modifier,
        style = TextStyle(
            color = textColor,
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
            lineHeight = ComposeDimen.sp_24
        )
    )
}

/**
 * fontName is a font resource id passed straight to Font, so callers choose the face by resource.
 */
@Composable
fun SetTitleTextView(
    title: String,
    fontName: Int,
    modifier: Modifier,
    textColor: Color = colorResource(id = R.color.single_app_grey)
) {
    Text(
        text = title, modifier = modifier,
        style = TextStyle(
            color = textColor,
            fontSize = ComposeDimen.sp_21,
            fontFamily = FontFamily(Font(fontName)),
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Draws at most the first two entries of buttonList. The first non-null entry calls the positive
 * callback and the next calls the negative one, and each entry is styled by its isPrimary flag.
 */
@Composable
fun ShowPersonalizedButtons(
    model: OnBoardingJourneyConfigModel?,
    onClickPositiveCta: (String, OnBoardingButton?, Boolean) -> Unit,
    onClickNegativeCta: (String, Boolean, OnBoardingButton?, Boolean) -> Unit,
    isEnabled: Boolean = false,
) {
    // Counts primary buttons drawn so far and is passed on so that getPersonalisedButtonModifier
    // can add top space to a second primary button.
    var primaryButtonCount = 0
    val buttonList = model?.buttonList
    // A null or empty list draws nothing, with no fallback buttons.
    if (buttonList.isNullOrEmpty()) return
    // Only the first entry counts as the first button; null entries are skipped
    // but still use up that first place
    var isFirstButton = true
    // Counts only non-null entries, so it decides which callback a button uses, while
    // isFirstButton tracks list position.
    var index = 0
    // take(2) counts null entries too, so for [null, A, B] only A is drawn, with B never shown.
    buttonList.take(2).forEach { button ->
        if (button != null) {
            // Tracing [null, primary]: the null entry clears isFirstButton, so the primary gets
            // index 0 and the positive callback but isFirstButton false, which gives it only
            // bottom padding.
            if (index == 0) when (button.isPrimary) {
                true -> {
                    // The count rises before the button is drawn, so the first primary sees 1 and
                    // a second primary sees 2.
                    primaryButtonCount++
                    PersonalisedOutlinedCTA(
                        button,
                        {
                            onClickPositiveCta(
                                getPersonalisedActionString(button),
                                button,
                                isEnabled
                            )
                        },
                        isFirstButton,
                        primaryButtonCount
                    )
                }

                false -> {
                    PersonalisedNormalCTA(
                        button,
                        {
                            onClickPositiveCta(
                                getPersonalisedActionString(button),
                                button,
                                isEnabled
                            )
                        },
                        isFirstButton,
                        primaryButtonCount
                    )
                }
            }
            else when (button.isPrimary) {
                true -> {
                    primaryButtonCount++
                    PersonalisedOutlinedCTA(
                        button,
                        {
                            // The second drawn button reports through onClickNegativeCta with
                            // ctaAction false, and it always receives isFirstButton false.
                            onClickNegativeCta(
                                getPersonalisedActionString(button),
                                false,
                                button,
                                isEnabled
                            )
                        },
                        false,
                        primaryButtonCount
                    )
                }

                false -> {
                    PersonalisedNormalCTA(
                        button,
                        {
                            onClickNegativeCta(
                                getPersonalisedActionString(button),
                                false,
                                button,
                                isEnabled
                            )
                        },
                        false,
                        primaryButtonCount
                    )
                }
            }
            index++
        }
        // Runs for null entries too, which is why a leading null still uses up the first place.
        isFirstButton = false
    }
}

/**
 * Primary personalised button with the dark_blue rounded style; its padding comes from its
 * position and the primary count.
 */
@Composable
fun PersonalisedOutlinedCTA(
    button: OnBoardingButton,
    onClick: () -> Unit,
    isFirstButton: Boolean,
    primaryButtonCount: Int
) {
    // The padding from the helper comes before width and height, so it lies outside the dp_351 by
    // dp_45 button box.
    OutlinedButton(
        onClick = onClick,
        modifier = getPersonalisedButtonModifier(isFirstButton, primaryButtonCount)
            .width(
                ComposeDimen.dp_351
            )
            .height(ComposeDimen.dp_45),
        shape = RoundedCornerShape(ComposeDimen.dp_24),
        colors =
        ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(id = com.callarix.theme.R.color.dark_blue)
        )
    ) {
        // this is the button's RowScope, passed on so the shared content can lay itself out in the
        // button row.
        BookingButtonContent(1, button).content(this)
    }
}

/**
 * Secondary personalised button as a plain TextButton, with the same size and padding rules as the
 * primary one.
 */
@Composable
fun PersonalisedNormalCTA(
    button: OnBoardingButton,
    onClick: () -> Unit,
    isFirstButton: Boolean,
    primaryButtonCount: Int
) {
    TextButton(
        onClick = onClick,
        modifier = getPersonalisedButtonModifier(isFirstButton, primaryButtonCount)
            .width(
                ComposeDimen.dp_351
            )
            .height(ComposeDimen.dp_45)
    ) {
        OnBoardingButtonText(button).content(this)
    }
}

// The first button gets extra top space (more on tablets); later buttons
// get bottom space, and top space too once more than one primary button is shown
@Composable
fun getPersonalisedButtonModifier(isFirstButton: Boolean, primaryButtonCount: Int): Modifier {
    // This function is composable because it reads LocalContext for Utils.isTablet. Example: for
    // [primary, primary] the second button has isFirstButton false and a count of 2, so it gets
    // dp_12 on all four sides.
    val modifier = if (isFirstButton) {
        if (Utils.isTablet(LocalContext.current)) {
            Modifier.padding(
                start = ComposeDimen.dp_12,
                top = ComposeDimen.dp_50,
                end = ComposeDimen.dp_12
            )
        } else {
            Modifier.padding(
                start = ComposeDimen.dp_12,
                top = ComposeDimen.dp_24,
                end = ComposeDimen.dp_12
            )
        }
    } else {
        // With a count of 1, for example a normal button followed by a primary one, the later
        // button gets no top padding and sits directly under the first.
        if (primaryButtonCount > 1) {
            Modifier.padding(
                start = ComposeDimen.dp_12,
                top = ComposeDimen.dp_12,
                end = ComposeDimen.dp_12,
                bottom = ComposeDimen.dp_12
            )
        } else {
            Modifier.padding(
                start = ComposeDimen.dp_12,
                end = ComposeDimen.dp_12,
                bottom = ComposeDimen.dp_12
            )
        }
    }
    return Modifier.then(modifier)
}
