/*
 * Renders a full-screen privacy inbox modal with Jetpack Compose from a nullable
 * PrivacyInfoConfig. InboxTopAppBarScreen collects the config from the view model and hands it to
 * MainInboxModal. MainInboxModal shows a Glide-loaded header image and then InboxEnableDetails: a
 * title, a description, a bullet list and a sub-description, followed by the ManageCookiesCTA
 * button. Each text falls back to an empty string, and the bullet list to an empty list, when any
 * link in the config chain is null. The screen still lays out before data arrives. Clicks go back
 * up through callbacks, and the only state held here is the remembered scroll position.
 */
package com.callarix.ui_homescreen.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.privacy_config.PrivacyInfoConfig
import com.callarix.block_common_models.privacy_config.ImageUrlAndroid
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.EnableInboxViewModel

/**
 * Draws each string as a row holding a 16dp tinted icon and its text, stacked from the top, with
 * 12dp bottom padding under the whole list. bulletIcon is a drawable resource id and bulletTint a
 * color resource id, both resolved again for every row. An empty items list draws only the padded
 * empty column.
 */
@Composable
fun BulletList(
    style: TextStyle,
    itemSpacing: Dp = ComposeDimen.dp_0,
    items: List<String>,
    bulletIcon: Int,
    bulletTint: Int
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(bottom = ComposeDimen.dp_12)
    ) {
        items.forEachIndexed { index, it ->
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                // The 5dp top padding sits inside the fixed 16dp box, so the glyph is pushed down
                // toward the first text line rather than the box growing.
                Icon(
                    painter = painterResource(id = bulletIcon),
                    contentDescription = null,
                    tint = colorResource(bulletTint),
                    modifier = Modifier
                        .height(ComposeDimen.dp_16)
                        .width(ComposeDimen.dp_16)
                        .padding(top = ComposeDimen.dp_5)
                )
                Text(
                    it,
                    modifier = Modifier.padding(start = ComposeDimen.dp_12),
                    style = style,
                )
            }
            // Skips the gap after the final row and whenever itemSpacing is zero. Rows are
            // compared by position, so repeated text does not change which rows get a gap.
            if (itemSpacing > ComposeDimen.dp_0 && index != items.lastIndex)
                Spacer(Modifier.height(itemSpacing))
        }
    }
}

@Composable
fun InboxEnableDetails(
    inboxModalData: PrivacyInfoConfig?,
    onClickManageCookies: () -> Unit
) {
    Column(
        modifier = Modifier.enableInboxModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The parent column aligns children to the start, so this align call centers only the
        // title.
        Text(
            text = inboxModalData?.privacyInboxConfig?.genericTitle ?: "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = ComposeDimen.dp_4,
                    bottom = ComposeDimen.dp_12
                ),
            style = TextStyle(
                color = colorResource(id = R.color.single_app_grey),
                fontSize = ComposeDimen.sp_21,
                fontFamily = FontFamily(
                    Font(
                        com.callarix.theme.R.font.open_sans_semibold
                    )
                ),
                textAlign = TextAlign.Center,
            )
        )
        // Merging descendants makes accessibility services read the main title, bullets and sub
        // title as one node. The empty block adds no extra semantics properties.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = inboxModalData?.privacyInboxConfig?.descriptionMain?.title ?: "",
                    modifier = Modifier.padding(bottom = ComposeDimen.dp_12),
                    style = TextStyle(
                        color = colorResource(id = R.color.text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(
                            Font(
                                com.callarix.theme.R.font.open_sans_regular
                            )
                        ),
                        lineHeight = ComposeDimen.sp_24
                    )
                )
                // With itemSpacing at 8dp and, say, three bullets, BulletList inserts two 8dp
                // spacers, one after the first row and one after the second, and none after the
                // last.
                BulletList(
                    style = TextStyle(
                        color = colorResource(id = R.color.text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(
                            Font(
                                com.callarix.theme.R.font.open_sans_regular
                            )
                        ),
                        lineHeight = ComposeDimen.sp_21
                    ),
                    bulletTint = R.color.bullet_dot_color,
                    bulletIcon = R.drawable.bullet_ic,
                    itemSpacing = ComposeDimen.dp_8,
                    items = inboxModalData?.privacyInboxConfig?.descriptionMain?.bullets
                        ?: arrayListOf()
                )
                Text(
                    text = inboxModalData?.privacyInboxConfig?.descriptionSub?.title ?: "",
                    style = TextStyle(
                        color = colorResource(id = R.color.text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(
                            Font(
                                com.callarix.theme.R.font.open_sans_regular
                            )
                        ),
                        lineHeight = ComposeDimen.sp_24
                    )
                )
            }
        }
    }

    // This is called after the Column closes, so the button is emitted into the caller's layout
    // and not inside the padded, possibly width-limited details column. In MainInboxModal that
    // parent centers children horizontally, so the button is centered there.
    ManageCookiesCTA(onClickManageCookies, inboxModalData)
}

/**
 * vm defaults to null. In that case nothing is collected, inboxModalData stays null and every text
 * renders empty. The close button calls onCrossClick, and manage-cookies clicks pass straight
 * through to the details button.
 */
@Composable
fun InboxTopAppBarScreen(
    vm: EnableInboxViewModel? = null,
    onClickManageCookies: () -> Unit,
    getImageUrl: (ImageUrlAndroid?) -> String,
    onCrossClick: () -> Unit,
    // Not read by this screen.
    flags: Int
) {
    // collectAsState subscribes to the view model's flow during composition, and each new value
    // recomposes this screen. The safe-call chain yields null when vm or its flow is null.
    val inboxModalData = vm?.inboxEnableModalData?.collectAsState()?.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.Top
    ) {
        // The app bar has an empty title and zero elevation on a white background, so only the
        // close icon in actions is visible. The icon has no content description.
        TopAppBar(
            title = {},
            backgroundColor = colorResource(R.color.white),
            elevation = ComposeDimen.dp_0,
            actions = {
                IconButton(
                    onClick = {
                        onCrossClick()
                    },
                    modifier = Modifier.padding(ComposeDimen.dp_0),
                    content = {
                        Icon(
                            tint = colorResource(id = R.color.grey_dark),
                            painter = painterResource(R.drawable.logo_close),
                            contentDescription = null
                        )
                    }
                )
            },
        )
        // This sits below the app bar inside the full-height column, so the bar stays fixed while
        // the modal body scrolls under it.
        MainInboxModal(
            inboxModalData,
            onClickManageCookies,
            getImageUrl
        )
    }
}

/**
 * The image and details share one vertical scroll, so together they may be taller than the screen.
 * Children are centered horizontally, which also centers the details column and the CTA.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MainInboxModal(
    inboxModalData: PrivacyInfoConfig?,
    onClickManageCookies: () -> Unit,
    getImageUrl: (ImageUrlAndroid?) -> String
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // getImageUrl turns the config's Android image entry into the model string for Glide. It
        // is called with null when the config or its inbox section is missing, and what to return
        // then is up to the caller. FillBounds stretches the image to full width by 278dp without
        // keeping its aspect ratio.
        GlideImage(
            model = getImageUrl(
                inboxModalData?.privacyInboxConfig?.imageUrlAndroid
            ),
            contentDescription = null,
            Modifier
                .fillMaxWidth()
                .height(ComposeDimen.dp_278),
            contentScale = ContentScale.FillBounds,
        )

        InboxEnableDetails(inboxModalData, onClickManageCookies)
    }

}

/**
 * A fixed 351 by 45dp pill-shaped button with 24dp corners, a dark blue background and a white
 * semibold label from genericCtaText. It has 12dp of space above and 24dp below.
 */
@Composable
fun ManageCookiesCTA(onClickManageCookies: () -> Unit, inboxModalData: PrivacyInfoConfig?) {
    OutlinedButton(
        onClick = { onClickManageCookies() },
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(id = com.callarix.theme.R.color.dark_blue),
        ),
        modifier = Modifier
            .padding(
                top = ComposeDimen.dp_12,
                bottom = ComposeDimen.dp_24
            )
            .width(ComposeDimen.dp_351)
            .height(ComposeDimen.dp_45),
        shape = RoundedCornerShape(ComposeDimen.dp_24),
        content = {
            Text(
                inboxModalData?.privacyInboxConfig?.genericCtaText ?: "",
                style = TextStyle(
                    color = colorResource(id = R.color.white),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(
                        Font(
                            com.callarix.theme.R.font.open_sans_semibold
                        )
                    ),
                    textAlign = TextAlign.Center
                )
            )
        }
    )
}

/**
 * composed is needed because LocalContext.current can only be read during composition. It gives
 * each use site its own composition scope for that read.
 */
fun Modifier.enableInboxModifier() = composed {
    val context = LocalContext.current
    // Tablets get a fixed 520dp width and other devices fill the width. Both add 12dp of padding
    // on all sides, applied after the width, so on tablets the padding falls inside the 520dp.
    val constraintSetModifier = if (Utils.isTablet(context)) {
        Modifier
            .width(ComposeDimen.dp_520)
            .padding(ComposeDimen.dp_12)
    } else {
        Modifier
            .fillMaxWidth()
            .padding(ComposeDimen.dp_12)
    }
    constraintSetModifier
}
