/*
 * Draws a title bar with no navigation icon: a 60dp high, full-width box holding the title, with a
 * divider below it. The title's start padding depends on checkBackNavVisibility. The title is made
 * focusable and requests focus once after it first enters composition.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography

import com.callarix.holidays.ui_myjet2_account.R

@Composable
fun AppBarWithoutNav(title: String, fontSize: TextUnit, checkBackNavVisibility: Boolean) {
    // Remembered so that the same requester survives recomposition; the LaunchedEffect below uses
    // it to focus the title.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.height(60.dp).fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Starts from the theme's bodyLarge style and overrides the size, weight 600 and the
            // semibold font. The title's place in the bar comes from the align modifier, not from
            // textAlign.
            val textStyle = LocalTypography.current.bodyLarge.copy(
                fontSize = fontSize,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center
            )
            // Start padding is 24dp when checkBackNavVisibility is true and 16dp otherwise. Making
            // the text focusable gives the requester a target to move focus to, and
            // contentDescription repeats the title for screen readers.
            Jet2Text(
                title,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = if (checkBackNavVisibility) 24.dp else 16.dp)
                    .semantics { contentDescription = title }
                    .focusRequester(focusRequester)
                    .focusable(),
                style = textStyle,
                color = colorResource(R.color.black)
            )
        }
        Jet2Divider()
    }

    // Keyed on Unit, so focus is requested once per entry into composition rather than on each
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
