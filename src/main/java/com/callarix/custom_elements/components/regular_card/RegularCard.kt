package com.callarix.custom_elements.components.regular_card

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.badge.Jet2Badge
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.featured_card.isTablet
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.utils.Utility
import unnamed.VerticalSpacer

/**
 * Card widths in dp. The tablet width is used when isTablet() returns true, the phone width
 * otherwise.
 */
const val REGULAR_TABLET_WIDTH = 400
const val REGULAR_PHONE_WIDTH = 283

/**
 * Regular Card component. This composable displays a card with an image, an optional badge,
 * a heading, a body text and an optional link text.
 *
 * @param modifier Modifier for the entire card. This modifier is applied to the outermost container of the card,
 * allowing for flexible customization of the card's layout and styling.
 * @param placeholderRes The drawable resource shown while the image loads and when it fails to load.
 * @param image The image to be displayed. Can be a URL or a drawable resource.
 * @param heading The main heading text of the card.
 * @param body The body text of the card. The text can include HTML markup.
 * @param badgeText The text to be displayed in the badge (nullable). If null, the badge is not displayed.
 * Displays on top left of the image.
 * @param badgeType The type of badge to be displayed. Displays one of provided [BadgeType]
 * @param contentDescription The content description of the image (nullable). Ignored when blank.
 * @param onCardClick A lambda function to be invoked when the card is clicked. If null, the card is not clickable.
 * @param onClick A lambda function to be invoked when a link inside the body or link text is clicked.
 * @param linkHtmlText The link text shown below the body (nullable). The text can include HTML markup.
 * @param onAction A lambda function to be invoked when the link text is clicked.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun RegularCard(
    modifier: Modifier = Modifier,
    placeholderRes: Int = R.drawable.new_home_page_image_placeholder,
    image: FeaturedCardImage,
    heading: String,
    body: String,
    badgeText: String? = null,
    badgeType: BadgeType = BadgeType.NeutralBadge,
    contentDescription: String? = null,
    onCardClick: (() -> Unit)? = null,
    onClick: (String) -> Unit = {},
    linkHtmlText: String? = null,
    onAction: () -> Unit = {}
) {
    // The caller's modifier is applied before the fixed width, so size constraints it sets bound
    // the 400 dp tablet or 283 dp phone width. Clipping comes before the background so the fill
    // follows the rounded shape, and the border reuses that shape so its outline matches.
    val backgroundModifier =
        modifier
            .width(if (isTablet()) REGULAR_TABLET_WIDTH.dp else REGULAR_PHONE_WIDTH.dp)
            .clip(LocalShapes.current.large)
            .background(color = ColorTokens.white)
            .border(
                width = 1.dp,
                color = ColorTokens.stoneBase,
                shape = LocalShapes.current.large
            )

    // Read once here and passed down, so the card click and both link handlers share one
    // HapticFeedback instance.
    val hapticFeedback = LocalHapticFeedback.current

    // mergeDescendants = true makes accessibility services treat the card's heading, body and
    // badge as one node, announced together. The empty block adds no properties of its own.
    BoxWithConstraints(modifier = backgroundModifier
        .then(
            if (onCardClick != null) {
                // The click modifier is added only when onCardClick is non-null. Otherwise the
                // card gets no click action and is not announced as clickable.
                Modifier.clickable {
                    // Haptic feedback fires before the callback, so it still plays if the callback
                    // navigates away.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onCardClick()
                }
            } else {
                Modifier
            }
        )
        .semantics(mergeDescendants = true) { }) {
        MainLayout(
            placeholderRes,
            image,
            heading,
            body,
            badgeText,
            badgeType,
            contentDescription,
            onClick,
            linkHtmlText,
            onAction,
            hapticFeedback
        )
    }
}

/**
 * Stacks the image container above the content section.
 */
@Composable
private fun MainLayout(
    placeholderRes: Int,
    image: FeaturedCardImage,
    heading: String,
    body: String,
    badgeText: String?,
    badgeType: BadgeType = BadgeType.NeutralBadge,
    contentDescription: String?,
    onBodyClick: (String) -> Unit = {},
    linkHtmlText: String? = null,
    onLinkArticleClick: () -> Unit = {},
    hapticFeedback: HapticFeedback,
) {
    // The image container comes first, so it stays on top and the content section fills in below.
    Column {
        RegularCardImageContainer(
            placeholderRes,
            image,
            contentDescription,
            badgeText,
            badgeType = badgeType
        )
        ContentSection(
            heading,
            body,
            onBodyClick = onBodyClick,
            linkHtmlText = linkHtmlText,
            onLinkArticleClick = onLinkArticleClick,
            hapticFeedback = hapticFeedback
        )
    }
}

/**
 * ImageContainer component. This composable displays an image, optionally with a badge.
 *
 * @param placeholderRes The drawable resource shown while the image loads and when it fails to load.
 * @param image The image to be displayed. Can be a URL or a drawable resource.
 * @param contentDescription The content description of the image (nullable). Ignored when blank.
 * @param badgeText The text to be displayed in the badge (nullable). If null, the badge is not displayed.
 * @param modifier Modifier for the image container.
 * @param badgeType The type of badge to be displayed.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@SuppressLint("ModifierParameter")
@Composable
fun RegularCardImageContainer(
    placeholderRes: Int,
    image: FeaturedCardImage,
    contentDescription: String? = null,
    badgeText: String? = null,
    modifier: Modifier = Modifier,
    badgeType: BadgeType = BadgeType.NeutralBadge,
) {

    // The image height follows its width at 3:2. For example, a 283 dp card gives about 188.7 dp
    // of height and a 400 dp card about 266.7 dp. Only the top corners are rounded because the
    // content section sits directly below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.5f)
            .clip(
                shape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                )
            ),
    ) {
        // The when is used as an expression, so every FeaturedCardImage kind needs a branch here
        // to compile.
        GlideImage(
            model = when (image) {
                is FeaturedCardImage.Url -> image.url
                is FeaturedCardImage.DrawableRes -> image.resId
            },
            contentDescription = contentDescription.takeIf { !it.isNullOrBlank() },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            loading = placeholder(placeholderRes),
            failure = placeholder(placeholderRes),
        )
        // The badge is declared after the image, so it draws on top, inset 12 dp from the
        // top-start corner. A null badgeText draws nothing, but an empty string still shows an
        // empty badge.
        badgeText?.let {
            Box(
                modifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.TopStart)
            ) {
                Jet2Badge(it, badgeType)
            }
        }

    }
}

/**
 * Shows the heading, the body and an optional link text, in that order, inside 16 dp padding on
 * every side.
 */
@Composable
fun ContentSection(
    heading: String,
    body: String,
    modifier: Modifier = Modifier,
    onBodyClick: (String) -> Unit = {},
    linkHtmlText: String? = null,
    onLinkArticleClick: () -> Unit = {},
    hapticFeedback: HapticFeedback,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Heading
        Jet2Text(
            text = heading,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { heading() },
            style = LocalTypography.current.title4.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline
            ),
            color = ColorTokens.slateDark,
        )

        // This fixed gap between heading and body is always present, even when body is empty.
        VerticalSpacer(Jet2Spacing.SMALL, Modifier)

        // HTML detection runs on the raw body, before paragraph tags are stripped. Link taps pass
        // the link's string to onBodyClick after haptic feedback.
        Jet2Text(
            text = Utility.run { body.removeParagraphTags() },
            modifier = Modifier
                .fillMaxWidth(),
            style = LocalTypography.current.title5.copy(
                fontWeight = FontWeight.Normal,
                color = ColorTokens.slateBase,
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                textAlign = TextAlign.Start,
            ),
            color = ColorTokens.slateBase,
            isHtml = Utility.isHtmlText(body),
            onLinkClick = {
                hapticFeedback
                    .performHapticFeedback(HapticFeedbackType.LongPress)
                onBodyClick(it)
            }
        )

        // Null or empty link text hides both the spacer and the link, but a blank string still
        // renders them.
        if (!linkHtmlText.isNullOrEmpty()) {
            VerticalSpacer(Jet2Spacing.SMALL, Modifier)

            // A tap on the link text calls onLinkArticleClick. A tap on an HTML link inside it
            // calls onBodyClick with that link's string, the same handler the body uses.
            Jet2Text(
                text = Utility.run { linkHtmlText.removeParagraphTags() },
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        hapticFeedback
                            .performHapticFeedback(HapticFeedbackType.LongPress)
                        onLinkArticleClick()
                    },
                style = LocalTypography.current.title5.copy(
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                    color = ColorTokens.slateBase,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    textAlign = TextAlign.Start
                ),
                color = ColorTokens.slateBase,
                linkColor = ColorTokens.slateBase,
                isHtml = Utility.isHtmlText(linkHtmlText),
                linkStyle = SpanStyle(
                    color = ColorTokens.slateBase,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    textDecoration = TextDecoration.Underline
                ),
                onLinkClick = {
                    hapticFeedback.performHapticFeedback(
                        HapticFeedbackType.LongPress
                    )
                    onBodyClick(it)
                }
            )
        }
    }
}
