/*
 * A Function2 taking a Composer and an Int that redraws the internal Material3
 * DateRangePickerContent composable with the values captured at construction; the file-level
 * suppression is what lets it reach those internal members. The Int passed to invoke is ignored.
 * The flags always come from the constructor, and the lowest bit is set on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DateRangePickerContent
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Every call passes the same captured arguments, so only the Composer differs between invocations.
 * For example, changedFlags 0b0110 is sent as updateChangedFlags(0b0111).
 */
class DateRangePickerContentLambda(
    private val startDateMillis: Long?,
    private val endDateMillis: Long?,
    private val currentTimeMillis: Long,
    private val onRangeSelected: (Long, Long) -> Unit,
    private val onDateSelected: (Long) -> Unit,
    private val calendarModel: CalendarModel,
    private val yearRange: IntRange,
    private val dateFormatter: DatePickerFormatter,
    private val selectableDates: SelectableDates,
    private val colors: DatePickerColors,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> by ({ composer, _ ->
      DateRangePickerContent(
          startDateMillis,
          endDateMillis,
          currentTimeMillis,
          onRangeSelected,
          onDateSelected,
          calendarModel,
          yearRange,
          dateFormatter,
          selectableDates,
          colors,
          composer,
          updateChangedFlags(changedFlags or 0b1)
      )
    })
