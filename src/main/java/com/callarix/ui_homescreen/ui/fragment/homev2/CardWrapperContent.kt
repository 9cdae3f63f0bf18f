/*
 * Draws one fixed-width handy link card as a column: an image, a title and an optional bottom
 * slot. The state and flags choose the card's height, fill and border. imgLoc decides whether the
 * image is emitted before or after the title. The whole card, padding included, is one click
 * target that calls onClick.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

// The handy link card (written from HandyLinkListCardUI's call): an image above or below the
// title, on a transparent or white card; the selected state draws the border.

enum class CardState { SELECTED, UNSELECTED }

/**
 * TOP and BOTTOM are checked one after the other, so either value draws the image exactly once.
 */
enum class CardImageAlignment { TOP, BOTTOM }

/** The text colour the handy link cards use. */
object Tokens {
    val spacexsmall: Color = ColorTokens.slateDark
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CardWrapperContent(
    titleAlignment: Alignment.Horizontal,
    url: String?,
    maxLines: Int,
    state: CardState,
    isFullHeight: Boolean,
    title: String?,
    isTransparent: Boolean,
    bottomSection: (@Composable () -> Unit)?,
    txtColor: Color,
    imgLoc: CardImageAlignment,
    imgHeight: Dp,
    extraTopPadding: Dp,
    extraBottomPadding: Dp,
    onClick: () -> Unit
) {
    // One shape is shared by the background and the border, so their 16dp corners line up.
    val shape = RoundedCornerShape(16.dp)
    // Modifier order matters here. clickable comes before padding, so taps on the padded edge
    // still count. The border is added only for SELECTED, which leaves unselected cards
    // borderless.
    Column(
        modifier = Modifier
            .width(160.dp)
            .then(if (isFullHeight) Modifier.fillMaxHeight() else Modifier)
            .background(if (isTransparent) Color.Transparent else ColorTokens.white, shape)
            .then(if (state == CardState.SELECTED) Modifier.border(1.dp, ColorTokens.stoneBase, shape) else Modifier)
            .clickable { onClick() }
            .padding(top = extraTopPadding, bottom = extraBottomPadding, start = 16.dp, end = 16.dp),
        horizontalAlignment = titleAlignment
    ) {
        // Held as a composable lambda so one image definition can be placed above or below the
        // title. It fills the card width, and imgHeight fixes its height.
        val image = @Composable {
            GlideImage(model = url, contentDescription = null, modifier = Modifier.fillMaxWidth().height(imgHeight), contentScale = ContentScale.Fit)
        }
        if (imgLoc == CardImageAlignment.TOP) image()
        // A null title shows as empty text, and a long title is cut with an ellipsis after
        // maxLines lines.
        Jet2Text(text = title.orEmpty(), style = LocalTypography.current.bodyNormal, color = txtColor,
            overflow = TextOverflow.Ellipsis, maxLines = maxLines, modifier = Modifier.padding(vertical = 8.dp))
        if (imgLoc == CardImageAlignment.BOTTOM) image()
        // Drawn last, below the title and any bottom image; nothing is drawn when it is null.
        bottomSection?.invoke()
    }
}
