/*
 * Builds a fixed-width hotel card in Compose. HotelCard draws the rounded, bordered and optionally
 * clickable frame, then passes every other argument to HotelCardBody, which stacks HotelCardImage
 * above HotelCardContent. HotelCardImage loads the picture through Glide, using one placeholder
 * drawable for both loading and failure. It also overlays an optional badge and an optional
 * shortlist button, and keeps the open flag of that button's dropdown menu in remembered state.
 * HotelCardContent shows the title, the subtitle and two rating rows; each row emits nothing when
 * its rating is missing. The haptic object is read once in HotelCard and passed down, so the card
 * tap and the shortlist tap share it, while isTablet decides the card width, the content padding
 * and the title size.
 */
package com.callarix.custom_elements.components.hotel_card

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.badge.Jet2Badge
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.featured_card.isTablet
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import unnamed.FillState
import unnamed.VerticalSpacer

/**
 * HotelCard
 *
 * A reusable hotel card with:
 * - Image (local drawable or remote URL via Glide)
 * - Optional badge and shortlist icon with a menu
 * - Title + subtitle + our rating + TripAdvisor rating
 * - Rounded card + stone border
 * - Accessibility contentDescription support
 * - Haptic feedback on card tap and shortlist icon tap
 *
 * @param modifier                 Modifier for outer container
 * @param placeholderDrawableRes   Drawable shown while the image loads and when loading fails
 * @param image                    A [FeaturedCardImage] — either [FeaturedCardImage.Url] for
 *                                 remote URLs (Glide) or [FeaturedCardImage.DrawableRes] for
 *                                 bundled drawable resources.
 * @param title                    Card heading text
 * @param subtitle                 Card subtitle text
 * @param imageDescription         Optional accessibility description for the image. Pass null
 *                                 to set image as decorative (pure Crop mode).
 *                                 A blank string produces the same result.
 * @param badgeText                Optional badge label displayed at top-start of image
 * @param shortListIcon            Optional drawable for the shortlist icon at top-end of image
 * @param shortListIconDescription Accessibility description for the shortlist icon
 * @param onShortListIconClick     Callback for shortlist icon and menu taps; the icon is only
 *                                 shown when both this and [shortListIcon] are set
 * @param rating                   Optional star rating
 * @param tripAdvisorRating        Optional TripAdvisor rating
 * @param reviewCount              Optional TripAdvisor review count
 * @param onClick                  Optional callback for card tap — adds haptic feedback
 * @param isFavorite               Whether the hotel is already shortlisted
 * @param moreMenuItems            Items of the menu opened from the shortlist icon
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun HotelCard(
    modifier: Modifier = Modifier,
    placeholderDrawableRes: Int=R.drawable.new_home_page_image_placeholder,
    image: FeaturedCardImage,
    title: String,
    subtitle: String,
    imageDescription: String? = null,
    badgeText: String? = null,
    shortListIcon: Int? = null,
    shortListIconDescription: String? = null,
    onShortListIconClick: ((String?) -> Unit)? = null,
    rating: Float? = null,
    tripAdvisorRating: Float? = null,
    reviewCount: Int? = null,
    onClick: (() -> Unit)? = null,
    isFavorite: Boolean = false,
    moreMenuItems: List<MoreMenuItem>? = null,
) {
    // The width is fixed per device class and does not come from the parent: 400.dp when
    // isTablet() is true and 283.dp otherwise. It is appended after the caller's modifier.
    val width = if (isTablet()) 400.dp else 283.dp
    // The same theme shape is used for both the clip and the border, so the white fill, the ripple
    // and the outline all follow one rounded outline.
    val shape = LocalShapes.current.large
    val haptic = LocalHapticFeedback.current

    // Modifier order matters here. Clip comes before background so the white fill takes the
    // rounded shape, and clickable comes last so its ripple is clipped as well. When onClick is
    // null, no clickable modifier is added, so the card takes no taps and has no click semantics.
    BoxWithConstraints(
        modifier = modifier
            .width(width)
            .clip(shape)
            .background(color = ColorTokens.white)
            .border(1.dp, ColorTokens.stoneBase, shape)
            .then(
                if (onClick != null)
                    Modifier.clickable {
                        // Feedback is requested first and the caller's onClick runs after it, in
                        // the same tap.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClick()
                    }
                else Modifier
            ),
    ) {
        // The constraints scope is not read. The body receives every card argument except modifier
        // and onClick, plus the haptic instance read above.
        HotelCardBody(
            placeholderDrawableRes = placeholderDrawableRes,
            image = image,
            title = title,
            subtitle = subtitle,
            badgeText = badgeText,
            shortListIcon = shortListIcon,
            imageDescription = imageDescription,
            shortListIconDescription = shortListIconDescription,
            onShortListIconClick = onShortListIconClick,
            rating = rating,
            tripAdvisorRating = tripAdvisorRating,
            reviewCount = reviewCount,
            haptic = haptic,
            isFavorite = isFavorite,
            moreMenuItems = moreMenuItems
        )
    }
}

/**
 * This is a layout step only. It splits the arguments between the image block (badge, shortlist
 * and menu arguments) and the text block (title, subtitle and ratings). It then stacks the two
 * blocks in a Column with no spacing between them.
 */
@Composable
private fun HotelCardBody(
    placeholderDrawableRes: Int,
    image: FeaturedCardImage,
    title: String,
    subtitle: String,
    badgeText: String?,
    shortListIcon: Int?,
    imageDescription: String?,
    shortListIconDescription: String?,
    onShortListIconClick: ((String?) -> Unit)?,
    rating: Float?,
    tripAdvisorRating: Float?,
    reviewCount: Int?,
    haptic: HapticFeedback,
    isFavorite: Boolean?,
    moreMenuItems: List<MoreMenuItem>?
) {
    Column {

        HotelCardImage(
            placeholderDrawableRes = placeholderDrawableRes,
            image = image,
            badgeText = badgeText,
            shortListIcon = shortListIcon,
            imageDescription = imageDescription,
            shortListIconDescription = shortListIconDescription,
            onShortListIconClick = onShortListIconClick,
            haptic = haptic,
            isFavorite  = isFavorite,
            moreMenuItems = moreMenuItems
        )


        HotelCardContent(
            title = title,
            subtitle = subtitle,
            rating = rating,
            tripAdvisorRating = tripAdvisorRating,
            reviewCount = reviewCount
        )
    }
}


/**
 * RatingRow
 *
 * Jet2 rating component with:
 * - Up to 5 filled star icons
 * - Optional "plus" label
 * - "Our rating" label
 * - Smart pluralization
 * - Fully accessible
 */
@Composable
fun RatingRow(
    rating: Float?,
    modifier: Modifier = Modifier,
) {
    // A missing, zero or negative rating draws nothing, so the ratings Column in HotelCardContent
    // adds no gap for this row.
    if (rating == null || rating <= 0f) return

    // Only whole stars are drawn, and their count is the integer part capped at 5. For example,
    // 3.5 gives 3 stars and 7.2 gives 5.
    val filledCount = rating.toInt().coerceAtMost(5)
    // The fraction left after the drawn stars decides whether the plus label appears. For 3.5 it
    // is 0.5, so the label shows; for 4.4 it is 0.4, so it does not. Because the cap is applied
    // first, 5.7 leaves 0.7 and also shows the label.
    val hasHalf = (rating - filledCount) >= 0.5f

    // The plus plural is spoken only when the plus label is visible. Both resources take
    // filledCount as the quantity and as the format argument, so a rating of 0.3 is announced with
    // a count of 0.
    val contentDesc = if (hasHalf){
        pluralStringResource(R.plurals.hotel_star_plus_rating_accessibility,
            filledCount, filledCount)
    } else {
        pluralStringResource(R.plurals.hotel_star_rating_accessibility,
            filledCount, filledCount)
    }

    // clearAndSetSemantics discards the semantics of the child stars and labels and puts the
    // single description in their place. A screen reader therefore reads the row once, not once
    // per star and label.
    Row(
        modifier = modifier.clearAndSetSemantics { contentDescription = contentDesc },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // ⭐ Stars Row
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each star has a null description because the row's replaced semantics already
            // announce the count.
            repeat(filledCount) {
                Icon(
                    painter = painterResource(R.drawable.star_filled),
                    contentDescription = null,
                    tint = ColorTokens.blueBase
                )
            }
        }

        // ➕ Optional "plus" label
        if (hasHalf) {
            // This is the visible form of the half step. It is never read on its own, because the
            // row's semantics were cleared.
            Jet2Text(
                text = "plus",
                style = LocalTypography.current.title6.copy(
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
                color = ColorTokens.blueBase
            )
        }

        // Label
        Jet2Text(
            text = "Our rating",
            style = LocalTypography.current.bodySmall.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            color = ColorTokens.slateBase
        )
    }
}

/**
 * Draws a logo, five bubbles and the numeric value. Unlike RatingRow, this row also shows ratings
 * of 0 or below; only a null rating hides it.
 */
@Composable
fun TripAdvisorRatingRow(
    rating: Float?,
    modifier: Modifier = Modifier,
    reviewCount: Int? = null
) {
    if (rating == null) return

    val totalBubbles = 5
    // Full bubbles are the integer part clamped to 0..5, so a negative rating gives 0 full bubbles
    // and 5 empty ones.
    val fullBubbles = rating.toInt().coerceIn(0, totalBubbles)
    val hasHalf = (rating - fullBubbles) >= 0.5f
    // Empty bubbles fill out the rest of the five. For 3.5 that is 3 full, 1 half and 1 empty; for
    // 4.2 it is 4 full and 1 empty. For 5.6 the sum is −1, and repeat with a negative count draws
    // nothing.
    val emptyBubbles = totalBubbles - fullBubbles - if (hasHalf) 1 else 0

    // The rating goes into the resource through Float.toString(), so 4f is written as "4.0". The
    // same text is drawn at the end of the row.
    val ratingDescription =
        stringResource(R.string.trip_advisor_rating_accessibility, rating.toString())
    val reviewDescription = reviewCount?.let {
        stringResource(R.string.trip_advisor_review_accessibility, it)
    }

    // listOfNotNull drops the missing review part, so without a count the description is the
    // rating sentence alone, with no trailing separator.
    val fullDescription = listOfNotNull(ratingDescription, reviewDescription)
        .joinToString(". ")

    Row(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = fullDescription
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Color.Unspecified keeps the logo's own colours. The null description leaves the merged
        // row description as the only thing announced.
        Icon(
            painter = painterResource(R.drawable.tripadvisorlogo),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )

        // Bubbles are drawn in the order full, half, empty, so the filled ones always start at the
        // leading edge.
        Row(verticalAlignment = Alignment.Top) {
            repeat(fullBubbles) {
                TripAdvisorBubble(FillState.Filled)
            }

            if (hasHalf) {
                TripAdvisorBubble(FillState.Half)
            }

            repeat(emptyBubbles) {
                TripAdvisorBubble(FillState.Empty)
            }
        }

        Jet2Text(
            text = rating.toString(),
            style = LocalTypography.current.bodySmall.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            color = ColorTokens.slateBase
        )
    }
}

@Composable
fun HotelCardContent(
    title: String,
    subtitle: String,
    rating: Float?,
    tripAdvisorRating: Float?,
    reviewCount: Int?
)
{
    // Tablets get 24.dp of padding on every side of the text block, and phones get 16.dp.
    val contentPadding = if (isTablet()) 24.dp else 16.dp

    Column(
        modifier = Modifier.padding(contentPadding)
    ) {

        /* ---------- Title ---------- */

        val titleStyle = LocalTypography.current.title4.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
            fontWeight = FontWeight.SemiBold,
            fontSize = if (isTablet())
                LocalTypography.current.title3.fontSize
            else
                LocalTypography.current.title4.fontSize,

            lineHeight = if (isTablet())
                LocalTypography.current.title3.lineHeight
            else
                LocalTypography.current.title4.lineHeight
        )

        // The title keeps the other title4 attributes but takes title3's size and line height on
        // tablets. fillMaxWidth lets it wrap across the full padded width.
        Jet2Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { heading() },    // A11y: screen reader announces as heading
            style = titleStyle,
            color = ColorTokens.slateDark
        )

        /* ---------- Subtitle ---------- */

        Jet2Text(
            text = subtitle,
            style = LocalTypography.current.bodyNormal.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            color = ColorTokens.slateBase
        )

        VerticalSpacer(8)

        /* ---------- Ratings Section ---------- */

        Column(
            verticalArrangement = Arrangement.spacedBy(9.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Each rating row returns before emitting any node when it hides, and spacedBy only
            // spaces children that are emitted. So when one rating is hidden, no stray 9.dp gap is
            // left.
            RatingRow(rating = rating)

            TripAdvisorRatingRow(
                rating = tripAdvisorRating,
                reviewCount = reviewCount
            )
        }
    }
}

/**
 * The opt-in is needed because GlideImage is marked with ExperimentalGlideComposeApi. The image
 * area is 16:9 of the card width, with only the top corners rounded.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HotelCardImage(
    placeholderDrawableRes: Int,
    image: FeaturedCardImage,
    badgeText: String?,
    shortListIcon: Int?,
    imageDescription: String?,   // null or blank = decorative (no announcement)
    shortListIconDescription: String?,
    onShortListIconClick: ((String?) -> Unit)?,
    haptic: HapticFeedback,
    isFavorite: Boolean?,
    moreMenuItems: List<MoreMenuItem>? = null
) {
    // The menu flag is remembered, so it survives recomposition but resets when this image leaves
    // the composition. The State holder itself is kept so it can be given to the menu item
    // handlers, while isOpen delegates reads and writes to it within this function.
    val isOpenState = remember { mutableStateOf(false) }
    var isOpen by isOpenState
    // The label is resolved here because stringResource is composable and cannot be called inside
    // the semantics block below.
    val shortlistUnselectLabel = stringResource(R.string.shortlist_unselect_accessibility)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Glide takes either the URL string or the drawable resource id as its model. Both kinds
        // of image therefore go through the same loader and the same placeholder.
        val imageModel = when (image) {
            is FeaturedCardImage.Url ->
                image.url

            is FeaturedCardImage.DrawableRes ->
                image.resId
        }
        // ── Background Image ──────────────────────────────────────────────────
        GlideImage(
            model = imageModel,
            // Blank description is treated as decorative — pass as null to contentDescription
            contentDescription = imageDescription?.takeIf { it.isNotBlank() },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            loading = placeholder(placeholderDrawableRes),
            failure = placeholder(placeholderDrawableRes),

            )

        // ── Badge (top-start) ─────────────────────────────────────────────────
        if (badgeText != null) {
            // The 60.dp end padding keeps the badge away from the top-end corner, where the
            // shortlist button sits.
            Box(
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 60.dp, bottom = 12.dp)
                    .align(Alignment.TopStart)
            ) {
                Jet2Badge(
                    text = badgeText,
                    badgeType = BadgeType.NeutralBadge
                )
            }
        }
        // The button appears only when both an icon and a callback are present. Copying the
        // callback to a local val lets the click lambda call it without a null check.
        val hasFavoriteIcon = shortListIcon != null
        val onFav = onShortListIconClick
        // ── Shortlist Icon (top-end) ──────────────────────────────────────────
        // Only shown when both an icon and a callback are provided
        if (hasFavoriteIcon && onFav != null) {
            // Outer padding, then clip, then background gives a white circle inset 12.dp. Because
            // clickable comes after clip, its ripple is circular, and the inner 8.dp padding after
            // clickable enlarges the tap area around the icon.
            Box(
                modifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .background(ColorTokens.white)
                    .clickable {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        // A false isFavorite with no menu items calls onFav(null) and leaves the
                        // menu closed. A false isFavorite with items calls onFav("share_menu") and
                        // opens the menu. A true or null isFavorite always calls
                        // onFav("share_menu") and opens the menu, which has no entries when
                        // moreMenuItems is null or empty.
                        if (isFavorite == false) {
                            // Not favorite → direct add
                            if (moreMenuItems.isNullOrEmpty()) {
                                onFav(null)
                            } else {
                                onFav("share_menu")
                                isOpen = true  // 👈 open menu immediately
                            }
                        } else {
                            // Already favorite → just open menu
                            onFav("share_menu")
                            isOpen = true
                        }
                    }
                    .padding(8.dp)
                    .semantics{
                        contentDescription = shortListIconDescription ?: ""

                        if (isFavorite==false) {
                            onClick(
                                label = shortlistUnselectLabel,
                                action = { true }
                            )
                        }
                    }

            ) {

                // The icon keeps null as its description because the enclosing box's semantics
                // supply the spoken description.
                Jet2Icon(
                    painter = painterResource(shortListIcon),
                    contentDescription = null,
                    // Icon keeps its own colours
                    tint = Color.Unspecified
                )
                // The menu is composed inside the icon box, so it anchors to the icon. It shows
                // only while isOpen is true, and a dismiss request such as an outside tap or back
                // press sets the flag back to false.
                DropdownMenu(
                    expanded = isOpen,
                    onDismissRequest = { isOpen = false },
                    modifier = Modifier.width(160.dp).background(Color(0xFFF3EDF7)),
                    shape = LocalShapes.current.small
                ) {
                    // One menu entry per item; each entry calls the shortlist callback
                    moreMenuItems?.forEach { item ->
                        DropdownMenuItem(
                            text = { MoreMenuItemText(item) },
                            onClick = remember(onFav, item) {
                                // The handler is remembered per (onFav, item) pair and is rebuilt
                                // only when one of them changes. It receives the State holder
                                // instead of the current Boolean, so it works with the live open
                                // flag.
                                ItemClickHandler(
                                    onFav,
                                    item,
                                    isOpenState
                                )
                            }
                        )
                    }

                }
            }
        }
    }
}

@Composable
fun TripAdvisorBubble(
    fillState: FillState,
    modifier: Modifier = Modifier
) {

    // Each fill state maps to its own drawable; the when expression must cover every case to
    // produce a value.
    val drawable = when (fillState) {
        FillState.Filled -> R.drawable.rating_circle_filled
        FillState.Half -> R.drawable.rating_circle_half
        FillState.Empty -> R.drawable.rating_circle_empty
    }

    // Bubbles are 16.dp with unspecified tint, so each drawable keeps its own colours. They have
    // no description because TripAdvisorRatingRow supplies one merged description.
    Jet2Icon(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = modifier.size(16.dp),
        tint = Color.Unspecified
    )
}
