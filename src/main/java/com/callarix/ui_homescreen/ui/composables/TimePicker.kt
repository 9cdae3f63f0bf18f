/*
 * Shows a 24-hour time picker in a dialog and reports the choice through onTimeSelected. The
 * picker starts from the given time string, or, when that is empty, from the current time if the
 * date is today and midnight otherwise. Each hour or minute change recomputes whether the pick is
 * at or after now on today's date. OK passes zero-padded hour and minute only while that holds;
 * Cancel and outside dismissal pass two nulls.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.callarix.block_common_utils.DateUtils

import java.util.Calendar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePicker(
    date: String,
    time: String,
    onTimeSelected: (String?, String?) -> Unit
) {

    val cal = Calendar.getInstance()

    val selectedDateCal = if (date.isEmpty()) {
        Calendar.getInstance()
    } else {
        DateUtils.convertStringToCalendar(date)
    }

    // If convertStringToCalendar returns null, both comparisons are false, so the date counts as
    // not today and any time is accepted.
    val isSameDay = (selectedDateCal?.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
            selectedDateCal?.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR))

    val currentHour = cal.get(Calendar.HOUR_OF_DAY)
    val currentMinute = cal.get(Calendar.MINUTE)

    val timePickerState = rememberTimePickerState(
        initialHour = if (time.isNotEmpty()) time.split(":")[0].toInt() else {
            if (isSameDay) currentHour else 0
        },
        initialMinute = if (time.isNotEmpty()) time.split(":")[1].toInt() else {
            if (isSameDay) currentMinute else 0
        },
        is24Hour = true,
    )

    // True while the picked time is not in the past for today's date
    val showError = remember { mutableStateOf(true) }

    // currentHour and currentMinute are read at composition. With those at 14:30 on today's date,
    // picking 14:29 sets the flag false and OK does nothing.
    LaunchedEffect(timePickerState.hour, timePickerState.minute) {
        showError.value = if (isSameDay) {
            timePickerState.hour > currentHour ||
                    (timePickerState.hour == currentHour && timePickerState.minute >= currentMinute)
        } else {
            true
        }
    }

    AlertDialog(
        onDismissRequest = { onTimeSelected(null, null) },
        confirmButton = {
            TextButton(
                onClick = {
                    if (showError.value) {
                        // "%02d" pads single digits, so hour 7 is sent as "07".
                        onTimeSelected(
                            String.format("%02d", timePickerState.hour),
                            String.format("%02d", timePickerState.minute)
                        )
                    }
                }
            ) {
                Text(
                    "OK",
                    color = if (showError.value) purple else disableColor
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onTimeSelected(null, null)
                }
            ) {
                Text(
                    "CANCEL",
                    color = purple
                )
            }
        },
        text = {
            TimePicker(state = timePickerState)
        }
    )
}
