/*
 * Renders the year header of a lazy grid as a Text. The year comes from the first schedule, the
 * style is fixed, and the text is placed in the given ConstraintLayout scope under yearRef. Its
 * start edge is tied to anchorRef by a StartAnchorConstraint.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.model.FCPScheduleModel

class YearHeaderItem (
    val schedules: List<FCPScheduleModel>,
    val constraintScope: ConstraintLayoutScope,
    val yearRef: ConstrainedLayoutReference,
    val anchorRef: ConstrainedLayoutReference,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Only the first schedule's year is shown; first() throws NoSuchElementException when
        // schedules is empty.
        val year = schedules.first().year
        val dimen = ComposeDimen
        val style = TextStyle(
            color = colorResource(com.callarix.theme.R.color.dark_blue),
            fontSize = dimen.sp_18,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
            lineHeight = dimen.sp_24
        )
        val modifier = Modifier.padding(top = dimen.dp_12, bottom = dimen.dp_12)
        // Keyed on anchorRef, so each recomposition reuses the same constraint object until the
        // anchor reference changes.
        val startConstraint = remember(anchorRef) { StartAnchorConstraint(anchorRef) }
        Text(
            year,
            with(constraintScope) { modifier.constrainAs(yearRef, startConstraint) },
            style = style
        )
    }
}
