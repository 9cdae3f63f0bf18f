/*
 * Renders a rounded, bordered content card with an image (optionally badged) plus a title, body
 * text and an optional call-to-action button, arranged stacked on narrow screens and side by side
 * on wide ones. FeaturedCard builds the outer container and picks MobileLayout or TabletLayout
 * from isTablet(); both layouts compose the same two pieces, FeaturedCardImageContainer and
 * ContentSection, passing the caller's values straight through. Each piece calls isTablet() again
 * to choose its own corners, padding, text styles and spacing, so all parts agree on the same
 * screen-width test. The caller's onClick is invoked only through the button, which appears only
 * when highlighted is true.
 */
package com.callarix.custom_elements.components.featured_card

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.badge.Jet2Badge
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun FeaturedCard(
    modifier: Modifier = Modifier,
    @DrawableRes placeholderRes: Int = R.drawable.new_home_page_image_placeholder,
    image: FeaturedCardImage,
    heading: String,
    body: String,
    badge: String? = null,
    contentDescription: String? = null,
    ctaText: String? = null,
    highlighted: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Clipping and the border use the same 16dp shape, so the image's top corners and the card
    // outline line up.
    val containerModifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
        .background(ColorTokens.white)
        .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(16.dp))

    // The layout choice comes from isTablet(), which reads the screen width, not from this box's
    // measured constraints.
    BoxWithConstraints(
        modifier = containerModifier
            .semantics(mergeDescendants = true) {}
    ) {
        if (isTablet()) {
            TabletLayout(
                placeholderRes = placeholderRes,
                image = image,
                title = heading,
                subtitle = body,
                badge = badge,
                contentDescription = contentDescription,
                ctaText = ctaText,
                highlighted = highlighted,
                onClick = onClick
            )
        } else {
            // heading and body are renamed title and subtitle from here on.
            MobileLayout(
                placeholderRes = placeholderRes,
                image = image,
                title = heading,
                subtitle = body,
                badge = badge,
                contentDescription = contentDescription,
                ctaText = ctaText,
                highlighted = highlighted,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun MobileLayout(
    @DrawableRes placeholderRes: Int,
    image: FeaturedCardImage,
    title: String,
    subtitle: String,
    badge: String?,
    contentDescription: String?,
    ctaText: String?,
    highlighted: Boolean,
    onClick: (() -> Unit)?
) {
    // Image on top, text below, each filling the card's width.
    Column {
        FeaturedCardImageContainer(
            placeholderRes = placeholderRes,
            image = image,
            contentDescription = contentDescription,
            badge = badge
        )
        ContentSection(
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
            showButton = highlighted,
            onClick = onClick
        )
    }
}

@Composable
private fun TabletLayout(
    @DrawableRes placeholderRes: Int,
    image: FeaturedCardImage,
    title: String,
    subtitle: String,
    badge: String?,
    contentDescription: String?,
    ctaText: String?,
    highlighted: Boolean,
    onClick: (() -> Unit)?
) {
    // IntrinsicSize.Max makes the row as tall as its taller child, which lets ContentSection's
    // fillMaxHeight stretch to match the image instead of collapsing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.Top
    ) {
        // With equal weights each child gets half the width; in an 800dp-wide row the image is
        // 400dp wide and, from its 16:9 ratio, 225dp tall.
        FeaturedCardImageContainer(
            placeholderRes = placeholderRes,
            image = image,
            contentDescription = contentDescription,
            badge = badge,
            modifier = Modifier
                .weight(1f)
        )
        ContentSection(
            title = title,
            subtitle = subtitle,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            ctaText = ctaText,
            showButton = highlighted,
            onClick = onClick
        )
    }
}

@Composable
fun ContentSection(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    ctaText: String?,
    showButton: Boolean,
    onClick: (() -> Unit)?,
) {
    // Read once here and reused for padding, arrangement, text style, spacing and button width.
    val isTablet = isTablet()
    val horizontalPadding = if (isTablet) 40.dp else 16.dp
    val verticalPadding = 16.dp
    // Centering only has an effect on tablet, where the column is stretched to the row height; on
    // mobile the column wraps its content, so content starts at the top.
    val verticalArrangement =
        if (isTablet) Arrangement.Center else Arrangement.Top


    Column(
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // Read at composition time because composition locals can't be read inside the onClick
        // lambda, which runs outside composition.
        val haptic = LocalHapticFeedback.current
        // Tablet titles use the larger title2 style, mobile titles use bodyExtraLarge; both switch
        // to Open Sans SemiBold and start alignment.
        val titleTextStyle = if (isTablet) {
            LocalTypography.current.title2.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        } else {
            LocalTypography.current.bodyExtraLarge.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        }
        Jet2Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // Marks the title as a heading so screen readers can jump between headings.
                    heading()
                },
            style = titleTextStyle,
            color = ColorTokens.slateDark,
        )

        // Gap between title and body: MEDIUM spacing on tablet, SMALL on mobile.
        val verticalPadding = if (isTablet) Jet2Spacing.MEDIUM.value else Jet2Spacing.SMALL.value
        Spacer(modifier = Modifier.height(verticalPadding))

        val descriptionTextStyle =
            LocalTypography.current.bodyNormal.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        Jet2Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            style = descriptionTextStyle,
            color = ColorTokens.slateBase,
            softWrap = true,
        )

        // showButton is the card's highlighted flag, so a non-highlighted card has no button and
        // gives onClick no way to fire.
        if (showButton) {
            // Gap above the button is one spacing step larger than the title gap: LARGE on tablet,
            // MEDIUM on mobile.
            val verticalPadding = if (isTablet) Jet2Spacing.LARGE.value else Jet2Spacing.MEDIUM.value
            Spacer(modifier = Modifier.height(verticalPadding))

            // A null ctaText yields an empty label rather than hiding the button.
            Jet2Button(
                label = ctaText ?: "",
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick?.invoke()
                },
                buttonType = ButtonType.Secondary,
                false,
                false,
                false,
                buttonState = ButtonState.None,
                fullWidth = !isTablet,
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@SuppressLint("ModifierParameter")
@Composable
private fun FeaturedCardImageContainer(
    @DrawableRes placeholderRes: Int,
    image: FeaturedCardImage,
    contentDescription: String? = null,
    badge: String? = null,
    modifier: Modifier = Modifier,
) {
    // On tablet the image sits at the left of the row, so only its top-left corner is rounded; on
    // mobile it spans the top, so both top corners are rounded.
    val radiusHandling = if (isTablet()) {
        RoundedCornerShape(topStart = 16.dp, topEnd = 0.dp)
    } else {
        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(radiusHandling),
        contentAlignment = Alignment.TopStart
    ) {
        // Glide takes either a URL or a drawable resource id as its model, so both image variants
        // are reduced to one value.
        val model: Any = when (image) {
            is FeaturedCardImage.Url -> image.url
            is FeaturedCardImage.DrawableRes -> image.resId
        }

        // Blank or empty descriptions become null, so the image gets no spoken description instead
        // of an empty one.
        val effectiveContentDescription =
            contentDescription?.takeIf { it.isNotBlank() }
        // Crop fills the 16:9 box, trimming overflow; the same placeholder shows while loading and
        // if loading fails.
        GlideImage(
            model = model,
            contentDescription = effectiveContentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            loading = placeholder(placeholderRes),
            failure = placeholder(placeholderRes)
        )

        // Declared after the image so the badge draws on top of it, inset 12dp from the top-left
        // corner; no badge is drawn when badge is null.
        badge?.let {
            Box(
                modifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.TopStart)
            ) {
                Jet2Badge(
                    text = it, badgeType = BadgeType.NeutralBadge
                )
            }
        }
    }
}

@Composable
fun isTablet(): Boolean {
    val configuration = LocalConfiguration.current
    // 600dp or wider counts as tablet: 599dp gives the mobile layout, 600dp the tablet layout.
    return configuration.screenWidthDp >= 600
}
