/*
 * Draws a white, padded card with the carousel item's title above its subtitle, using a
 * ConstraintLayout. The title is placed by FillParentConstraint and the subtitle by
 * BelowReferenceConstraint tied to the title's reference.
 */
package com.callarix.ui_homescreen.ui.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.R

@Composable
fun ShortlistHolidayCardContent(
    item: CarouselContentItem
) {
    // Padding comes before background, so the white fill covers only the area inside the 8 dp
    // inset.
    val modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(8.dp).background(colorResource(id = R.color.white))
    ConstraintLayout(modifier = modifier) {
        val (titleText, subtitleText) = createRefs()
        // A null title or subtitle is shown as empty text.
        BasicText(
            text = item.title.orEmpty(),
            modifier = Modifier.constrainAs(titleText, FillParentConstraint)
        )
        BasicText(
            text = item.subtitle.orEmpty(),
            modifier = Modifier.constrainAs(subtitleText, BelowReferenceConstraint(titleText))
        )
    }
}
