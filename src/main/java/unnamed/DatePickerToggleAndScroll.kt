/*
 * Handles a year selection by flipping the expanded flag, then launching a coroutine in the given
 * scope that scrolls the calendar list toward the chosen year.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange

class DatePickerToggleAndScroll(
	val scope: CoroutineScope,
	val expandedVisible: MutableState<Boolean>,
	val lazyListState: LazyListState,
	val yearRange: IntRange,
	val initialDisplayedMonthOffset: CalendarMonth
) : Function1<Int, Unit> {

	override fun invoke(selectedYear: Int) {
		expandedVisible.value = !expandedVisible.value
        // The flag flips synchronously before the launch, so it has already changed by the time
        // the scroll coroutine runs.
        scope.launch(block = CalendarScrollLambda(lazyListState, selectedYear, yearRange, initialDisplayedMonthOffset))
	}
}
