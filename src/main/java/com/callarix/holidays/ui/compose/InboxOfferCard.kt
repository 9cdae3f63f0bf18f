/*
 * Builds an inbox offer card from Compose pieces. InboxOfferCard puts a bordered, flat card around
 * InboxOfferCardContent. TabletOfferRow measures a text slot first and, when a badge or countdown
 * is wanted, adds a 16:9 OfferImageView beside it. OfferImageView lays an expiry pill and a
 * CountdownView over the image, and the countdown redraws from the view model's timer flow,
 * collected with the lifecycle. OfferContentView draws the title, description and terms as HTML
 * text and replaces their accessibility semantics with plain-text descriptions and click actions.
 */
package com.callarix.holidays.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMaxOfOrNull
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.ItemExperience
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.data.OfferDataModel
import com.callarix.holidays.data.OfferInfoDataModel
import com.callarix.holidays.viewmodel.InboxMessageListViewModel
import unnamed.InboxOfferCardContent
import unnamed.OfferClickHandler
import kotlin.math.max

/**
 * Wraps the card content in a 16dp rounded card with a 1dp border and no elevation, so the card
 * has an outline but no shadow.
 */
@Composable
fun InboxOfferCard(
    experienceModel: ItemExperience,
    isTablet: Boolean,
    onTermsConditionClick: (String, String) -> Unit,
    onOfferClick: (OfferDataModel) -> Unit,
    modifier: Modifier = Modifier,
    offerId: String? = "",
    viewModel: InboxMessageListViewModel,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, ColorTokens.stoneDark),
        elevation = 0.dp
    ) {
        // A null offerId becomes an empty string here, so the content never receives null.
        InboxOfferCardContent(
            isTablet = isTablet,
            offerExperience = experienceModel,
            offerId = offerId.orEmpty(),
            viewModel = viewModel,
            onOfferClicked = onTermsConditionClick,
            onOfferDetailsClicked = onOfferClick
        )
    }
}

/**
 * Draws one countdown unit as a value stacked above its label, both in the same dark text colour.
 */
@Composable
fun CountdownItemView(value: String, label: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Jet2Text(
            text = value,
            style = LocalTypography.current.title2.copy(fontFamily = FontFamily(Font(R.font.open_sans_semibold, FontWeight.SemiBold))),
            color = Color(0xFF203240),
        )
        Jet2Text(
            text = label,
            style = LocalTypography.current.title5.copy(fontFamily = FontFamily(Font(R.font.open_sans_bold, FontWeight.Bold))),
            color = Color(0xFF203240),
        )
    }
}

/**
 * Shows nothing while the timer flow holds null. Collecting with the lifecycle stops updates while
 * the screen is below its active state.
 */
@Composable
fun CountdownView(viewModel: InboxMessageListViewModel, modifier: Modifier) {
    val time by viewModel.timer.collectAsStateWithLifecycle()

    time?.let { item ->
        val contentDescription by remember(item) {
            mutableStateOf(item.days.toString() + " " + item.daysLabel + ", " +
                    item.hours.toString() + " " + item.hoursLabel + ", " +
                    item.minutes.toString() + " " + item.minutesLabel + ", " + item.seconds + " " + item.secondsLabel)
        }
        Row(
            modifier = modifier
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .clearAndSetSemantics {
                    this.contentDescription = contentDescription
                },
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            CountdownItemView(item.days.toString(), item.daysLabel)
            CountdownItemView(item.hours.toString(), item.hoursLabel)
            CountdownItemView(item.minutes.toString(), item.minutesLabel)
            CountdownItemView(item.seconds.toString(), item.secondsLabel)
        }
    }
}

/**
 * Draws a pill-shaped expiry tag. The border and the background share the 20dp shape, and the
 * padding comes after both so the text sits inside the pill.
 */
@Composable
fun ExpiryView(expiryText: String, modifier: Modifier) {

    Box(
        modifier = modifier
            .border(1.dp, Color(0xFFFEDF89), RoundedCornerShape(20.dp))
            .background(Color(0xFFFFFAEB), RoundedCornerShape(20.dp))
            .padding(horizontal = 10.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Jet2Text(
            text = expiryText,
            style = LocalTypography.current.bodySmall.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_semibold, FontWeight.SemiBold)),
                textAlign = TextAlign.Center
            ),
            color = Color(0xFFB54708)
        )
    }
}

/**
 * The flags are nullable, and each overlay shows only when its flag is exactly true, so null
 * counts as off. The Box's size comes entirely from the caller's modifier.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfferImageView(
    imageUrl: String,
    modifier: Modifier,
    expiryText: String,
    viewModel: InboxMessageListViewModel,
    showBadge: Boolean?,
    showCountdown: Boolean?
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the whole Box, so the image may be trimmed. It is decorative, which is why it
        // has no content description.
        GlideImage(
            model = imageUrl,
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Crop
        )

        // The badge also needs non-empty text, so an empty expiry string hides it even when
        // showBadge is true.
        if (showBadge == true && expiryText.isNotEmpty()) {
            ExpiryView(expiryText = expiryText, modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp))
        }

        if (showCountdown == true) {
            CountdownView(viewModel, Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Lays out the text slot and, when showBadge or showCountdown is set, a 16:9 image to its right.
 * The image is 0.4 times as wide as the measured content.
 */
@Composable
fun TabletOfferRow(
    imageUrl: String?,
    showBadge: Boolean,
    showCountdown: Boolean,
    expiryText: String,
    viewModel: InboxMessageListViewModel,
    content: @Composable () -> Unit
) {
    SubcomposeLayout { constraints ->
        val ratio = 0.4f
        // Slot ids "content" and "image" must stay distinct and stable so each subcomposition is
        // reused across measure passes.
        // When the image is shown, the content is narrowed so content plus image fit the width.
        val contentConstraints = if ((showBadge || showCountdown) && constraints.hasBoundedWidth) {
            // Caps the content so that content plus 0.4 × content fits the width. With maxWidth
            // 1400 the cap is 1000, and the image then gets at most 400.
            val maxContentWidth = (constraints.maxWidth / (1 + ratio)).toInt()
            // minWidth is lowered to the cap where needed because constraints with a minimum above
            // the maximum are invalid.
            constraints.copy(
                minWidth = constraints.minWidth.coerceAtMost(maxContentWidth),
                maxWidth = maxContentWidth
            )
        } else {
            // With no image, or with unbounded width, the content is measured with the incoming
            // constraints unchanged.
            constraints
        }
        val placeable = subcompose("content", content).map { it.measure(contentConstraints) }

        // If the slot emits nothing, the size falls back to 0. When the slot emits several
        // children, the widest and the tallest set the size.
        val contentWidth = placeable.fastMaxOfOrNull { it.width } ?: 0
        val contentHeight = placeable.fastMaxOfOrNull { it.height } ?: 0

        if (showBadge || showCountdown) {
            // The image width follows the content's real measured width, not the cap. Content
            // 1000px wide gives a 400px image, and the 16:9 ratio then makes it 225px tall.
            val width = (contentWidth * ratio).toInt()
            val imageLayoutPlaceable = subcompose("image") {
                OfferImageView(
                    imageUrl ?: "",
                    Modifier.aspectRatio(16 / 9f),
                    expiryText,
                    viewModel,
                    showBadge,
                    showCountdown
                )
            }.map {
                it.measure(constraints.copy(maxWidth = width))
            }

            val imageLayoutWidth = imageLayoutPlaceable.fastMaxOfOrNull { it.width } ?: 0
            val imageLayoutHeight = imageLayoutPlaceable.fastMaxOfOrNull { it.height } ?: 0
            // The row is as tall as its taller part. Both parts are top-aligned at y = 0, so the
            // shorter one leaves empty space below it.
            val layoutHeight = max(contentHeight, imageLayoutHeight)

            layout(contentWidth + imageLayoutWidth, layoutHeight) {
                placeable.fastForEach {
                    it.placeRelative(0, 0)
                }
                imageLayoutPlaceable.fastForEach {
                    // The image starts where the content ends. placeRelative mirrors both
                    // positions in right-to-left layouts.
                    it.placeRelative(contentWidth, 0)
                }
            }
        } else {
            layout(contentWidth, contentHeight) {
                placeable.fastForEach { it.placeRelative(0, 0) }
            }
        }
    }
}

/**
 * Renders each text block only when its text is non-empty. Every block is HTML text whose spoken
 * description is that text with tags stripped.
 */
@Composable
fun OfferContentView(
    offerInfo: OfferInfoDataModel,
    onTermsConditionClick: (String, String) -> Unit,
    onOfferClick: (OfferDataModel) -> Unit,
    modifier: Modifier,
    showSpacer: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The click lambdas and OfferClickHandler receive this State, not a copy of offerInfo.
        // Because `offer` is a delegated local, each read inside a lambda fetches the latest
        // offerInfo at click time, not the value captured at composition.
        val offerState = rememberUpdatedState(offerInfo)
        val offer by offerState
        if (offer.title.isNotEmpty()) {
            val hasClickUrl = offer.onOfferClickURL.isNotEmpty()
            // Wraps the title in an anchor only when a click URL exists. Otherwise it stays plain
            // text with no link.
            val title = if (hasClickUrl) {
                "<a href=\"${offer.onOfferClickURL}\">${offer.title}</a>"
            } else {
                offer.title
            }
            // Built from the raw title, not the anchored one, so the spoken text never contains
            // the URL.
            val rawContentDescription =
                HtmlCompat.fromHtml(offer.title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            Box(
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = rawContentDescription
                    // Customize role based on hasClickUrl

                    if (hasClickUrl) {
                        role = Role.Button
                    }
                    // The accessibility click action is set whether or not there is a URL. Only
                    // the Button role depends on hasClickUrl. The action calls the handler with an
                    // empty string.
                    onClick {
                        OfferClickHandler(onOfferClick, offerState).invoke("")
                        true // Consume the click event
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                Jet2Text(
                    text = title,
                    modifier = Modifier,
                    style = LocalTypography.current.bodyLarge.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                    ),
                    isHtml = true,
                    linkStyle = SpanStyle(color = ColorTokens.slateDark, textDecoration = TextDecoration.Underline),
                    onLinkClick = OfferClickHandler(onOfferClick, offerState)
                )
            }
        }

        if (offer.description.isNotEmpty()) {
            // accessibilityText is spoken when present. Otherwise the description itself is, with
            // its HTML stripped.
            val contentDescription = HtmlCompat.fromHtml(
                offer.accessibilityText.ifEmpty { offer.description },
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            Jet2Text(
                text = offer.description,
                isHtml = true,
                linkStyle = SpanStyle(color = ColorTokens.slateBase, textDecoration = TextDecoration.Underline),
                style = LocalTypography.current.bodyNormal.copy(
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                ),
                modifier = Modifier.semantics { this.contentDescription = contentDescription },
            )
        }

        // The spacer is itself an item in the 12dp spacedBy column. With description and terms
        // both present, the gap between them grows from 12dp to 36dp.
        if (showSpacer) {
            Spacer(modifier = Modifier.height(12.dp))
        }

        if (offer.termsConditionText.isNotEmpty()) {
            val hasTermsUrl = offer.termsConditionUrl.isNotEmpty()
            // Adds an anchor around the terms text only when a terms URL exists, as the title
            // does.
            val link = if (hasTermsUrl) {
                "<a href=\"${offer.termsConditionUrl}\">${offer.termsConditionText}</a>"
            } else {
                offer.termsConditionText
            }
            val rawContentDescription =
                HtmlCompat.fromHtml(offer.termsConditionText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

            Box(
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = rawContentDescription

                    // Add click action if URL exists
                    if (hasTermsUrl) {
                        // The accessibility click exists only with a URL, so without one a screen
                        // reader treats the terms as plain text.
                        onClick {
                            onTermsConditionClick(offer.termsConditionUrl, offer.termsConditionText)
                            true // Consume the click event
                        }
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                Jet2Text(
                    text = link,
                    style = LocalTypography.current.title5.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                    ),
                    isHtml = true,
                    linkStyle = SpanStyle(color = ColorTokens.slateBase, textDecoration = TextDecoration.Underline),
                    modifier = Modifier.fillMaxWidth(),
                    onLinkClick = { onTermsConditionClick(offer.termsConditionUrl, offer.termsConditionText) }
                )
            }
        }
    }

}
