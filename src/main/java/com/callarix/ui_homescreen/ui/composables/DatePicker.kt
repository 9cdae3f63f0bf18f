/*
 * Shows a date picker dialog with a white container that starts on today's UTC date and allows
 * only dates from today up to maxDateMillis. The picker state and onDateSelected are passed to the
 * confirm and dismiss buttons.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import java.util.Calendar
import java.util.TimeZone

import unnamed.DatePickerActionsLambda
import unnamed.DatePickerDialogContent
import unnamed.DatePickerDismissLambda

@Composable
fun DatePicker(
    maxDateMillis: Long,
    onDateSelected: (String) -> Unit
) {
    // This is midnight UTC today, because the picker checks dates by their UTC day start, so today
    // itself passes the >= check below.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val todayMillis = calendar.timeInMillis
    // Only dates from the start of today (UTC) up to maxDateMillis can be picked
    val state = rememberDatePickerState(initialSelectedDateMillis = todayMillis, selectableDates = object : SelectableDates {
        // Both bounds are inclusive, so a maxDateMillis equal to todayMillis allows only today.
        // Every year stays selectable.
        override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis >= todayMillis && utcTimeMillis <= maxDateMillis
        override fun isSelectableYear(year: Int) = true
    })
    val colors = DatePickerDefaults.colors(containerColor = Color.White)
    // A dismiss request does nothing, so the dialog stays open until the caller stops composing
    // it.
    DatePickerDialog(
        onDismissRequest = { },
        confirmButton = { DatePickerActionsLambda(datePickerState = state, onDateSelected = onDateSelected) },
        dismissButton = { DatePickerDismissLambda(onDateSelected = onDateSelected) },
        colors = colors, content = { DatePickerDialogContent(state = state) })
}
