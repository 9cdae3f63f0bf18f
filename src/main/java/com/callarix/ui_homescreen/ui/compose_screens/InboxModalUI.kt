/*
 * Builds a full-screen inbox privacy modal in Compose. InboxTopAppBarScreen collects the view
 * model's modal config as state and passes it to MainInboxModal, which scrolls a header image
 * above InboxEnableDetails. The details read titles, bullets and the button label from
 * privacyInboxConfig, and fall back to empty text or an empty list when any level is null, so the
 * screen still lays out before a config arrives. Clicks leave only through callbacks: onCrossClick
 * from the app bar and onClickManageCookies from the outlined button. Turning an image entry into
 * a URL is left to getImageUrl.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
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
import com.callarix.block_common_models.privacy_config.ImageUrlAndroid
import com.callarix.block_common_models.privacy_config.PrivacyInfoConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.R
import com.callarix.ui_homescreen.viewmodel.EnableInboxViewModel

@Composable
fun InboxEnableDetails(
    config: PrivacyInfoConfig?,
    onClickManageCookies: () -> Unit,
) {
    // enableInboxModifier gives this column full width and 16 dp of horizontal padding.
    // ManageCookiesCTA is called after the column closes, so the button goes into the caller's
    // layout, outside that padding.
    Column(modifier = Modifier.enableInboxModifier(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = config?.privacyInboxConfig?.genericTitle ?: "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = ComposeDimen.dp_4, bottom = ComposeDimen.dp_12),
            style = TextStyle(
                color = colorResource(id = com.callarix.ui_homescreen.R.color.single_app_grey),
                fontSize = ComposeDimen.sp_21,
                fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                textAlign = TextAlign.Center
            ),
        )

        // Merging descendant semantics makes accessibility services treat the main title, the
        // bullets and the sub title as one node that is read together. The generic title above
        // stays a separate node.
        Box(modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
            contentAlignment = Alignment.TopStart) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = config?.privacyInboxConfig?.descriptionMain?.title ?: "",
                    modifier = Modifier.padding(bottom = ComposeDimen.dp_12),
                    style = TextStyle(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    lineHeight = ComposeDimen.sp_24
                    )
                )

                // A null config or missing bullets gives an empty list, so no rows or spacers are
                // drawn and only the column's bottom padding remains.
                BulletList(
                    style = TextStyle(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    lineHeight = ComposeDimen.sp_21
                ),
                    spacing = ComposeDimen.dp_8,
                    items = config?.privacyInboxConfig?.descriptionMain?.bullets ?: ArrayList(),
                    iconRes = com.callarix.ui_homescreen.R.drawable.bullet_ic,
                    tintRes = com.callarix.ui_homescreen.R.color.bullet_dot_color
                )

                Text(text = config?.privacyInboxConfig?.descriptionSub?.title ?: "", style = TextStyle(
                    color = colorResource(id = com.callarix.ui_homescreen.R.color.text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    lineHeight = ComposeDimen.sp_24
                ))
            }
        }
    }
    ManageCookiesCTA(onClickManageCookies, config)
}

/**
 * Renders one Row per item, in list order. iconRes and tintRes are resource ids resolved on each
 * composition, and spacing adds gaps only when it is positive.
 */
@Composable
fun BulletList(
    style: TextStyle,
    spacing: Dp = ComposeDimen.dp_0,
    items: List<String>,
    iconRes: Int,
    tintRes: Int,
) {
    Column(
        modifier = Modifier.padding(bottom = ComposeDimen.dp_12),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        items.forEachIndexed { index, item ->
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
                // The padding comes after the 16 dp size, so the 5 dp is taken from inside the
                // box. The icon is drawn in a 16 by 11 dp area that is pushed down, which brings
                // it roughly in line with the first line of text.
                Icon(
                    modifier = Modifier
                        .height(ComposeDimen.dp_16)
                        .width(ComposeDimen.dp_16)
                        .padding(top = ComposeDimen.dp_5),
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = colorResource(
                        id = tintRes
                    )
                )
                Text(text = item, modifier = Modifier.padding(start = ComposeDimen.dp_12), style = style,)
            }
            // Space only between items, never after the last one
            if (spacing > ComposeDimen.dp_0 && index != items.lastIndex) {
                // With three items and 8 dp spacing, spacers follow indices 0 and 1 only, adding
                // 16 dp in total. With the default 0 dp, no Spacer is emitted at all.
                Spacer(modifier = Modifier.height(spacing))
            }
        }
    }
}

@Composable
fun InboxTopAppBarScreen(model: EnableInboxViewModel? = null, onClickManageCookies: () -> Unit, getImageUrl: (androidUrl: ImageUrlAndroid?) -> String, onCrossClick: () -> Unit, reserved: Int) {
    // A null model or null flow gives a null config, and every child handles that by showing empty
    // text. collectAsState recomposes this screen whenever the flow emits a new config.
    val config = model?.inboxEnableModalData?.collectAsState()?.value
    // The background is applied before windowInsetsPadding, so white fills the whole screen while
    // the app bar and content stay clear of the status and navigation bars.
    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(colorResource(id = com.callarix.ui_homescreen.R.color.white))
        .windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The title slot is empty, so the bar only hosts the close action, which forwards straight
        // to onCrossClick.
        TopAppBar(
            title = {},
            backgroundColor = colorResource(id = com.callarix.ui_homescreen.R.color.white),
            elevation = ComposeDimen.dp_0,
            actions = {
                      IconButton(onClick = onCrossClick) {
                          Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                      }
            },
        )
        MainInboxModal(config = config, onClickManageCookies = onClickManageCookies, getImageUrl = getImageUrl)
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MainInboxModal(config: PrivacyInfoConfig?, onClickManageCookies: () -> Unit, getImageUrl: (androidUrl: ImageUrlAndroid?) -> String) {
    // The scroll modifier wraps the whole column, so the image, the details and the button scroll
    // together. Centering here is also what centers the fixed-width manage cookies button.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(colorResource(id = com.callarix.ui_homescreen.R.color.white)),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // getImageUrl receives null when the config or its image entry is missing, and the string
        // it returns goes straight to Glide. FillBounds stretches the picture to full width by 278
        // dp without keeping its aspect ratio.
        GlideImage(getImageUrl(config?.privacyInboxConfig?.imageUrlAndroid), contentDescription = null, contentScale = ContentScale.FillBounds, modifier = Modifier
            .fillMaxWidth()
            .height(ComposeDimen.dp_278))
        InboxEnableDetails(config, onClickManageCookies)
    }
}

@Composable
fun ManageCookiesCTA(onClickManageCookies: () -> Unit, config: PrivacyInfoConfig?) {
    // The button is fixed at 351 by 45 dp, and its 24 dp corner radius is more than half its
    // height, so the ends come out fully rounded. The dark blue is passed positionally to
    // outlinedButtonColors, where it fills the first parameter, the background color.
    OutlinedButton(
        onClick = { onClickManageCookies() },
        modifier = Modifier
            .padding(top = ComposeDimen.dp_12, bottom = ComposeDimen.dp_24)
            .width(ComposeDimen.dp_351)
            .height(ComposeDimen.dp_45),
        shape = RoundedCornerShape(ComposeDimen.dp_24),
        colors = ButtonDefaults.outlinedButtonColors(colorResource(id = R.color.dark_blue))
    ) {
        // The label falls back to an empty string, which leaves a button with no text that can
        // still be clicked.
        Text(text = config?.privacyInboxConfig?.genericCtaText ?: "")
    }
}

/**
 * Built with composed, so the width and padding chain is created where the modifier is applied in
 * composition rather than when the extension is called.
 */
fun Modifier.enableInboxModifier(): Modifier = composed {
    Modifier
        .fillMaxWidth()
        .padding(horizontal = ComposeDimen.dp_16)
}
