/*
 * Fills a year picker menu button's row: the caller's content comes first, then a spacer of
 * ButtonDefaults.IconSpacing, then a drop-down arrow icon. The expanded flag drives both the
 * icon's rotation and its spoken description. As a result, the arrow and its label change together
 * when the menu opens or closes.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.internal.Strings
import androidx.compose.material3.internal.Strings_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

class YearPickerMenuButtonContentLambda(
    private val expanded: Boolean,
    private val content: Function2<Composer, Int, Unit>,
) : Function3<RowScope?, Composer, Int, Unit> {

    override fun invoke(
        `$this$null`: RowScope?,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // If the changed flags or the composer show that the inputs may differ, the row is
        // emitted; otherwise the group is skipped as it is.
        if (`$changed` and 17 != 16 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1899012021,
                    `$changed`,
                    -1,
                    "androidx.compose.material3.YearPickerMenuButton.<anonymous> (DatePicker.kt:2216)"
                )
            }
            content(`$composer`, 0)
            SpacerKt.Spacer(
                Modifier.size(ButtonDefaults.IconSpacing),
                `$composer`,
                6
            )
            val icon = Icons.Filled.ArrowDropDown
            // Each branch runs inside its own replace group with a distinct key, so flipping
            // expanded swaps the string lookup instead of reusing the other branch's slots. When
            // expanded, the description offers switching to day selection; otherwise it offers
            // switching to year selection.
            val text = if (expanded) {
                `$composer`.startReplaceGroup(-1360040181)
                Strings_androidKt.getString_2EP1pXo(
                    Strings.constructor_impl(androidx.compose.material3.R.string.m3c_date_picker_switch_to_day_selection),
                    `$composer`,
                    0
                ).also { `$composer`.endReplaceGroup() }
            } else {
                `$composer`.startReplaceGroup(-1359945910)
                val temp =
                    Strings_androidKt.getString_2EP1pXo(
                        Strings.constructor_impl(androidx.compose.material3.R.string.m3c_date_picker_switch_to_year_selection),
                        `$composer`,
                        0
                    ).also { `$composer`.endReplaceGroup() }
                temp
            }
            // The arrow is rotated 180 degrees while expanded, so it points up when the menu is
            // open and down when it is closed.
            IconKt.Icon_ww6aTOc(
                icon,
                text,
                Modifier.rotate(if (expanded) 180f else 0f),
                0L,
                `$composer`,
                0,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }

}
