/*
 * Renders a promotional offer card from an ItemExperience in two layouts, a stacked one for phones
 * and a side-by-side one for tablets, and both hand their text, code and buttons to
 * OfferContentSection. Each layout draws the offer image, loaded by Glide from a URL built on the
 * holiday base URL, with a rounded expiry pill over its top-end corner. All user actions go out
 * through the caller's lambdas: copy and terms handlers receive the experience, while book-now and
 * image handlers take no arguments. The only state kept here is the copy-success flag inside
 * OfferContentSection.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.block_widget.R as BlockWidgetR
import com.callarix.holidays.ui_myjet2_account.R as HolidaysR
import com.callarix.theme.R as ThemeR
import com.callarix.ui_homescreen.R

/**
 * Phone layout: the image and its expiry pill share a Box so the pill overlays the picture, and
 * the offer content follows below it in the same Column.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfferCardMobile(
    experience: ItemExperience?,
    expiryDate: String?,
    onCopyClick: (ItemExperience?) -> Unit,
    offerTermsClick: (ItemExperience?) -> Unit,
    bookNowClick: () -> Unit,
    rebookImageClick: () -> Unit
    ) {
    // Mobile layout - vertical arrangement
    Column(
        modifier = Modifier.semantics {
            // Explicitly not a traversal group, so screen readers step through the card's children
            // as separate items rather than as one grouped unit.
            isTraversalGroup = false

        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top section with image and apply by date (excluding view t&c)
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // A null imageUrl is still handed to Utils.formatUrl. FillBounds stretches the picture
            // to exactly full width by 200dp, ignoring its aspect ratio, unlike the tablet image,
            // which crops.
            GlideImage(
                model = Utils.formatUrl(
                    CommonConstants.HOLIDAY_BASE_URL,experience?.imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = ComposeDimen.dp_0)
                    .height(200.dp)
                    .fillMaxWidth()
                    .clickable(onClick = rebookImageClick)
                    .semantics {
                        isTraversalGroup = false
                    },
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillBounds,
            )


            // Padding sits before background and border, so the pill is drawn 12dp in from the
            // image's top and end edges rather than touching them.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
                    .background(
                        color = colorResource(R.color.expiry_box_background),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.expiry_box_border),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .semantics {
                        // Screen readers announce the expiry text itself; focusable() lets the
                        // pill take focus even though it has no click action.
                        this.contentDescription =
                            expiryDate.orEmpty()
                    }
                    .focusable(),
                contentAlignment = Alignment.TopStart
            ) {
                // A null expiryDate gives empty text, but the pill's padded background and border
                // are still drawn as a small empty capsule.
                Text(
                    text = expiryDate ?: "",
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(BlockWidgetR.font.open_sans_semibold)),
                    color = colorResource(id = R.color.dynamic_info_bar_text_color),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp)
                )
            }
        }

        // Bottom section with all text content (excluding image)
        OfferContentSection(experience, onCopyClick, offerTermsClick, bookNowClick)
    }
}

/**
 * Tablet layout: a ConstraintLayout puts the image on the left at 45% width and the offer content
 * on the right at 55%, with the expiry pill pinned to the image's top-end corner.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfferCardTablet(experience: ItemExperience?,
                    expiryDate: String?,
                    onCopyClick: (ItemExperience?) -> Unit,
                    offerTermsClick: (ItemExperience?) -> Unit,
                    bookNowClick: () -> Unit,
                    rebookImageClick: () -> Unit) {
    // Tablet layout - horizontal arrangement
    ConstraintLayout(modifier = Modifier.fillMaxWidth().semantics {
        // Same non-grouping choice as the phone layout, so the pill and the content controls are
        // reached one by one.
        isTraversalGroup = false
    }) {
        // Three references, one per child below; constraints refer to each other, so the image can
        // depend on the content's bottom edge.
        val (imageBox, applyBox, offerContent) = createRefs()

        // Left side: Image (45%)
        Box(
            modifier = Modifier
                .constrainAs(imageBox) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Combined with fillToConstraints height, this makes the image exactly as tall
                    // as the content column. For example, a 380dp-tall content section gives a
                    // 380dp-tall image, which Crop then fills.
                    bottom.linkTo(offerContent.bottom)
                    // Percentages are of the parent width: on an 800dp-wide card the image is
                    // 360dp and the content 440dp; the two shares add to the whole width.
                    width = androidx.constraintlayout.compose.Dimension.percent(0.45f)
                    height = androidx.constraintlayout.compose.Dimension.fillToConstraints
                }
                .clearAndSetSemantics { },
            contentAlignment = Alignment.TopStart
        ) {
            // clearAndSetSemantics on the enclosing Box removes this image and its click action
            // from the accessibility tree, so on tablets the rebook action is reachable only by
            // touch.
            GlideImage(
                model = Utils.formatUrl(
                    CommonConstants.HOLIDAY_BASE_URL,experience?.imageUrl),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = rebookImageClick)
            )

        }

        // Declared after the image, so it is drawn on top of it; the semantics and focus modifiers
        // come first in the chain, and the same 12dp inset as on phones is applied after the
        // constraints.
        Box(
            modifier = Modifier
                .semantics {
                    this.contentDescription =
                        expiryDate.orEmpty()
                }
                .focusable()
                .constrainAs(applyBox) {
                    // Anchoring to the image rather than the parent keeps the pill at the image's
                    // corner whatever height the content gives the image.
                    top.linkTo(imageBox.top)
                    end.linkTo(imageBox.end)
                }
                .padding(12.dp)
                .background(
                    color = colorResource(R.color.expiry_box_background),
                    shape = RoundedCornerShape(100.dp)
                )
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.expiry_box_border),
                    shape = RoundedCornerShape(100.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = expiryDate ?: "",
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(BlockWidgetR.font.open_sans_semibold)),
                color = colorResource(id = R.color.dynamic_info_bar_text_color),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp)
            )
        }

        // Right side: Content (55%)
        Box(
            modifier = Modifier.constrainAs(offerContent) {
                // Starting at the image's end and ending at the parent's end, with a 55% width,
                // fills exactly the space the 45% image leaves.
                start.linkTo(imageBox.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                width = androidx.constraintlayout.compose.Dimension.percent(0.55f)
            }
        ) {
            // Wrapped in a Box only so the shared section can carry the constraint modifier.
            OfferContentSection(experience, onCopyClick, offerTermsClick, bookNowClick)
        }
    }
}

/**
 * Builds the text, offer code, copy, book-now and terms controls shared by both layouts, top to
 * bottom in one Column, each inset 16dp from the sides.
 */
@Composable
fun OfferContentSection(
    experience: ItemExperience?,
    onCopyClick: (ItemExperience?) -> Unit,
    offerTermsClick: (ItemExperience?) -> Unit,
    bookNowClick: () -> Unit) {
    // Starts false and is written only by the copy click, so once set it stays true for as long as
    // this section remains in composition.
    val showCopySuccess = remember { mutableStateOf(false) }

    val copyText = stringResource(R.string.copy)
    val viewTncText = stringResource(R.string.view_tnc)
    val copyButtonAccessibilityText = stringResource(R.string.copy_button_accessibility_text)
    // The CTA text is fed into the accessibility string as a format argument; a null ctaText
    // becomes an empty argument rather than a crash.
    val bookNowAccessibilityText = stringResource(R.string.book_now_accessibility_text, experience?.ctaText.orEmpty())
    val viewTncAccessibilityText = stringResource(R.string.view_tnc_accessibility_text)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Offer title
        Text(
            text = experience?.title ?: "",
            fontSize = 18.sp,
            lineHeight = 28.sp,
            fontFamily = FontFamily(Font(BlockWidgetR.font.open_sans_semibold)),
            color = colorResource(id = R.color.grey_color),
            modifier = Modifier
                .clearAndSetSemantics {
                    // The visible text's own semantics are replaced with the same title plus a
                    // heading flag, so screen readers can jump to each card by heading.
                    this.contentDescription = experience?.title.orEmpty()
                    heading()
                }
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = ComposeDimen.dp_0)
        )

        // Message
        experience?.message?.let { message ->
            if (message.isNotEmpty()) {
                // Rendered only when the message is non-null and non-empty, so an absent message
                // leaves no 4dp gap before the code row.
                Jet2Text(
                    text = message,
                    style = LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(Font(ThemeR.font.open_sans_regular)),
                        color = colorResource(id = R.color.promo_banner_text),
                    ),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 0.dp)
                        .clearAndSetSemantics {
                            // Inside this let block the message is already known to be non-null,
                            // so orEmpty() here always yields that same message.
                            contentDescription = experience.message.orEmpty()

                        },
                    softWrap = true,
                )
            }
        }
        // Offer code and copy button
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .height(44.dp)
                .semantics {
                    // Groups the code field and copy button so screen readers visit both before
                    // moving on to the controls below.
                    this.isTraversalGroup = true
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the code field take all width the copy button leaves. Only its left
            // corners are rounded, so with the button's right-rounded corners the pair reads as a
            // single joined control.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        color = colorResource(R.color.background_rebook),
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 0.dp,
                            bottomStart = 4.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.payment_gray),
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            bottomStart = 4.dp
                        )
                    )
                    .clearAndSetSemantics {
                        // The code is announced as plain text with the Text's own semantics
                        // cleared, so only the code itself is read.
                        this.contentDescription = experience?.offerCode.orEmpty()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {
                // maxLines = 1 keeps a long code from growing past the fixed 44dp row height.
                Text(
                    text = experience?.offerCode ?: "",
                    fontSize = 16.sp,
                    color = colorResource(id = R.color.grey_color),
                    fontFamily =FontFamily( Font(BlockWidgetR.font.open_sans_regular)),
                    maxLines = 1,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp)
                )

            }

            // The 18dp horizontal padding comes after clickable in the chain, so it lies inside
            // the touch area and widens the tappable button.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        colorResource(R.color.checklist_add_background),
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 4.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 4.dp
                        )
                    )
                    .focusable()
                    .clearAndSetSemantics {
                        contentDescription = copyButtonAccessibilityText
                    }
                    .clickable {
                        // With a null experience the tap does nothing: the callback is not called
                        // and no success line appears.
                        experience?.let {
                            onCopyClick(experience)
                            // Setting this flag recomposes the section and inserts the success row
                            // beneath the code row.
                            showCopySuccess.value = true
                        }
                    }
                    .padding(horizontal = 18.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_copy),
                    contentDescription = "",
                    modifier = Modifier,
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = copyText,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(BlockWidgetR.font.open_sans_semibold)),
                    color = Color.White
                )
            }
        }

        // Shown only after a successful copy tap; a null copySuccessMessage still shows the green
        // tick with empty text.
        if (showCopySuccess.value) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .clearAndSetSemantics {
                        // Screen readers hear only the success message; the tick icon's own
                        // semantics are cleared with the rest of the row.
                        this.contentDescription = experience?.copySuccessMessage.orEmpty()
                    }
            ) {
                // The tick is tinted with the same green token as the message text so the two
                // match.
                Icon(
                    painter = painterResource(id = HolidaysR.drawable.ic_green_tick),
                    contentDescription = "",
                    tint = ColorTokens.greenBase,
                    modifier = Modifier.padding(start = 4.dp, end = 12.dp)
                )
                Jet2Text(
                    text = experience?.copySuccessMessage ?: "",
                    style = LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(Font(ThemeR.font.open_sans_semibold))
                    ),
                    color = ColorTokens.greenBase,
                )
            }
        }

        // Book now button
        Button(
            onClick = bookNowClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .focusable()
                .clearAndSetSemantics {
                    // Replaces the button's spoken label with the formatted book-now string built
                    // above, which wraps the same CTA text shown inside the button.
                    contentDescription = bookNowAccessibilityText
                },
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = colorResource(R.color.light_grey_color)
            ),
            border = BorderStroke(1.dp, colorResource(R.color.light_grey_color)),
            content = {
                Text(text = experience?.ctaText ?: "")
            }
        )

        // View terms and conditions
        Text(
            text = viewTncText,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(BlockWidgetR.font.open_sans_semibold)),
            color = colorResource(id = R.color.button_text_color),
            style = TextStyle(textDecoration = TextDecoration.Underline),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                .semantics {
                    // The underlined text is clickable but is not a Button, so the Button role is
                    // set by hand for screen readers.
                    role = Role.Button
                    // Unlike the copy action, the terms click forwards the experience even when it
                    // is null, so offerTermsClick must accept null.
                    contentDescription = viewTncAccessibilityText
                }
                .clickable { offerTermsClick(experience) }
        )
    }
}
