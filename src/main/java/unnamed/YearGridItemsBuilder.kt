/*
 * Builds the content of a lazy year grid. When called with a LazyGridScope, it adds one cell per
 * year in yearRange and passes every captured setting, scroll state, callback and color to
 * YearItem as the shared item composable.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

class YearGridItemsBuilder(
    val yearRange: IntRange,
    val gridState: LazyGridState,
    val coroutineScope: CoroutineScope,
    val monthsTitle: String,
    val monthsDataString: String,
    val monthFormat: Int,
    val columnCount: Int,
    val onYearSelected: (Int) -> Unit,
    val selectableDates: SelectableDates,
    val colors: DatePickerColors
) : Function1<LazyGridScope, Unit> {

    override fun invoke(gridScope: LazyGridScope) {
        // count() walks the range, so 1900..2100 gives 201 cells and an empty range such as
        // 2100..1900 gives none. Turning each cell index into a year is left to YearItem, which
        // receives the whole range.
        gridScope.items(
            count = this.yearRange.count(),
            itemContent = composableLambdaInstance(
                1040623618, true, YearItem(
                    this.yearRange,
                    this.gridState,
                    this.coroutineScope,
                    this.monthsTitle,
                    this.monthsDataString,
                    this.monthFormat,
                    this.columnCount,
                    this.onYearSelected,
                    this.selectableDates,
                    this.colors
                )
            )
        )
    }
}
