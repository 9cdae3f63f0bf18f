/*
 * Shows an error message as a strip in the smart search UI. Each composable places a tinted error
 * icon and a coloured box, which holds the caller's text in white, inside a ConstraintLayout. The
 * two variants differ only in how they size and inset that content. The first spans the full
 * available width and the second wraps its content. Neither holds state, so the strip shows
 * whatever text the caller passes on each recomposition.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.constraintlayout.compose.ConstraintLayout

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.R as ThemeR
import com.callarix.ui_smart_search.R

@Composable
fun ErrorMessageComposeView(errorMsg: String) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val (bgComponent, textComponent) = createRefs()
        // The icon has no content description, so accessibility services skip it and only the
        // message text conveys the error.
        Icon(
            painter = painterResource(id = R.drawable.ic_error_fcp),
            contentDescription = null,
            modifier = Modifier
                .padding(start = ComposeDimen.dp_20)
                .layoutId(textComponent),
            tint = colorResource(id = R.color.error_strip_color)
        )
        // Padding is applied before background, so the strip colour fills only the area inside the
        // insets. For example, with 12dp start and end insets, the coloured band begins 12dp in
        // from each side.
        Box(
            modifier = Modifier
                .layoutId(bgComponent)
                .padding(
                    start = ComposeDimen.dp_12,
                    top = ComposeDimen.dp_6,
                    end = ComposeDimen.dp_12, bottom = ComposeDimen.dp_10
                )
                .background(colorResource(id = R.color.error_strip_color)),
            contentAlignment = Alignment.TopStart

        ) {
            // fillMaxWidth followed by 10dp padding keeps the text 10dp inside the coloured area
            // on every side, and long messages wrap within that width.
            Text(
                text = errorMsg,
                modifier = Modifier
                    .layoutId(textComponent)
                    .fillMaxWidth()
                    .padding(ComposeDimen.dp_10),
                color = Color.White,
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(ThemeR.font.open_sans_regular))
            )

        }


    }
}

@Composable
fun ErrorMessageLeavingDurationComposeView(errorMsg: String) {
    // Wrapping the width instead of filling it makes this strip only as wide as the icon and
    // message need.
    ConstraintLayout(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        val (bgComponent, textComponent) = createRefs()
        Icon(
            painter = painterResource(id = R.drawable.ic_error_fcp),
            contentDescription = null,
            modifier = Modifier
                .padding(start = ComposeDimen.dp_10)
                .layoutId(textComponent),
            tint = colorResource(id = R.color.error_strip_color)
        )
        // Unlike the full-width variant, this box has no start inset, so the coloured area begins
        // at the layout's start edge. The 12dp end inset still leaves a gap at the end.
        Box(
            modifier = Modifier
                .layoutId(bgComponent)
                .padding(
                    top = ComposeDimen.dp_6,
                    end = ComposeDimen.dp_12,
                    bottom = ComposeDimen.dp_10
                )
                .background(colorResource(id = R.color.error_strip_color)),
            contentAlignment = Alignment.TopStart

        ) {
            Text(
                text = errorMsg,
                modifier = Modifier
                    .layoutId(textComponent)
                    .fillMaxWidth()
                    .padding(ComposeDimen.dp_10),
                color = Color.White,
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(Font(ThemeR.font.open_sans_regular))
            )
        }
    }
}
