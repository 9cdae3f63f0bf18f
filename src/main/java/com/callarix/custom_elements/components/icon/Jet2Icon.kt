package com.callarix.custom_elements.components.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toolingGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens

/**
 * Jet2 Icon.
 *
 * @param imageVector icon [ImageVector]
 * @param contentDescription content description
 * @param text text
 * @param fontSize font size
 * @param textColor text color
 * @param modifier modifier
 * @param tint tint
 */

@Composable
fun Jet2Icon(
    imageVector: ImageVector,
    contentDescription: String? = null,
    text: String? = null,
    fontSize: TextUnit = DimenTokens.SP14,
    textColor: Color = ColorTokens.slateBase,
    modifier: Modifier = Modifier,
    tint: Color = ColorTokens.slateBase
) = Jet2Icon(
    rememberVectorPainter(image = imageVector),
    contentDescription,
    text,
    fontSize,
    textColor,
    modifier,
    tint
)

/**
 * Jet2 Icon.
 *
 * @param bitmap icon [ImageBitmap]
 * @param contentDescription content description
 * @param text text
 * @param fontSize font size
 * @param textColor text color
 * @param modifier modifier
 * @param tint tint
 */

@Composable
fun Jet2Icon(
    bitmap: ImageBitmap,
    contentDescription: String? = null,
    text: String? = null,
    fontSize: TextUnit = DimenTokens.SP14,
    textColor: Color = ColorTokens.slateBase,
    modifier: Modifier = Modifier,
    tint: Color = ColorTokens.slateBase
) = Jet2Icon(
    remember(bitmap) { BitmapPainter(bitmap) },
    contentDescription,
    text,
    fontSize,
    textColor,
    modifier,
    tint
)

/**
 * Jet2 Icon.
 *
 * @param painter icon [Painter]
 * @param contentDescription content description
 * @param text text
 * @param fontSize font size
 * @param textColor text color
 * @param modifier modifier
 * @param tint tint
 */

@Composable
fun Jet2Icon(
    painter: Painter,
    contentDescription: String? = null,
    text: String? = null,
    fontSize: TextUnit = DimenTokens.SP14,
    textColor: Color = ColorTokens.slateBase,
    modifier: Modifier = Modifier,
    tint: Color = ColorTokens.slateBase
) = Row(
    horizontalArrangement = Arrangement.spacedBy(Jet2Spacing.MEDIUM.value),
    verticalAlignment = Alignment.CenterVertically
) {
    // Passing Color.Unspecified turns tinting off so the painter keeps its own colors. The default
    // tint is slateBase, so multicolor images need that explicit value.
    val colorFilter = if (tint != Color.Unspecified) ColorFilter.tint(color = tint) else null
    // A null description attaches neither a description nor the Image role, so accessibility
    // services treat the icon as decorative.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }
    // Sizes the box from the current text style's line height only when that height is in sp. An
    // em or unspecified line height adds no default size, so the size then comes from the caller's
    // modifier or the painter.
    val defaultModifier = LocalTextStyle.current.lineHeight.let {
        if (it.type == TextUnitType.Sp) {
            DefaultSizeModifier(width = it)
        } else {
            Modifier
        }
    }
    // The caller's modifier comes first, then the default size, then painting. Semantics are added
    // last and only to this box, not to the label.
    Box(
        modifier = modifier
            .toolingGraphicsLayer()
            .then(defaultModifier)
            .paint(
                painter = painter,
                contentScale = ContentScale.Fit,
                colorFilter = colorFilter
            )
            .then(semantics)
    )
    // The label sits beside the icon, spaced by MEDIUM. fontSize and textColor only affect this
    // text, and the font family is always Open Sans regular, whatever bodyNormal sets.
    text?.let {
        Jet2Text(
            text = text,
            style = LocalTypography.current.bodyNormal.copy(
                fontSize = fontSize,
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            color = textColor
        )
    }
}

/** A square box as wide as the given text line height. */
@Composable
private fun DefaultSizeModifier(width: TextUnit): Modifier =
    with(androidx.compose.ui.platform.LocalDensity.current) { Modifier.size(width.toDp()) }
