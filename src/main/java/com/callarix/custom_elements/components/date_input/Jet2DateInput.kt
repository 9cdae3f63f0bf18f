/*
 * Renders a labelled date entry made of separate day, month and year text fields, each held as a
 * digit string in remembered Compose state that is seeded once from selectedDate. Every edit
 * passes through a digit filter, and then validateDateInput and validateDayMonth set the shared
 * isError flag. That flag colours all three borders and is reported through onErrorChange. While
 * the flag is clear, the three strings are joined and parsed with Joda-Time into a DateTime, or
 * null if parsing fails, which is handed to the date callback. While it is set, errorMessage is
 * picked from errorMessages by how many fields hold numbers, and if any field's state is Disabled
 * a read-only placeholder row replaces the editable one.
 */
package com.callarix.custom_elements.components.date_input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * A composable for entering a date as separate day, month and year fields.
 */
@Composable
fun Jet2DateInput(
    /**
     * The label text for the date input.
     */
    label: String = "Label",
/**
     * A boolean indicating whether the date input is required or not.
     */
    isRequired: Boolean = false,
/**
     * The initially selected date.
     */
    selectedDate: DateTime? = null,
/**
     * A boolean indicating whether a hint should be displayed.
     */
    showHint: Boolean = false,
/**
     * The text to be displayed as a hint.
     */
    hintText: String = "",
/**
     * The mutable state holding the error message.
     */
    errorMessage: MutableState<String?> = remember { mutableStateOf(null) },
/**
     * The mutable state that is true while the entered date is in error.
     */
    isError: MutableState<Boolean> = remember { mutableStateOf(false) },
/**
     * The initial input state for the date input.
     */
    inputState: DateInputState = DateInputState.None,
/**
     * A callback invoked with the error state after each input change.
     */
    onErrorChange: (Boolean) -> Unit,
/**
     * A callback function triggered when the date changes.
     */
    date: (DateTime?) -> Unit,
/**
     * A list of error messages for the date input.
     */
    errorMessages: ArrayList<String> = arrayListOf(),
/**
     * A callback invoked when the focus state of a field changes.
     */
 onFocusChange:  (FocusState,  DateField) -> Unit= { state, dateField -> },
/**
     * The color of the placeholder text.
     */
    placeholderColor: Color = ColorTokens.slateLight,
/**
     * The color of the text.
     */
    textColor: Color = ColorTokens.slateDark
 ) {
    // The fields are seeded from selectedDate as unpadded numbers, so 5 March 2024 gives "5", "3"
    // and "2024", and a null date gives three empty strings. Because remember has no keys, a later
    // change to selectedDate does not reset these fields.
    var day by remember { mutableStateOf((selectedDate?.dayOfMonth()?.get() ?: "").toString()) }
    var month by remember { mutableStateOf((selectedDate?.monthOfYear()?.get() ?: "").toString()) }
    var year by remember { mutableStateOf((selectedDate?.year ?: "").toString()) }
    // Each field keeps its own visual state. It starts from inputState and afterwards changes only
    // through focus events, to Focused or None. A different inputState passed in on a later
    // recomposition is not picked up.
    var dayInputState by remember { mutableStateOf(inputState) }
    var monthInputState by remember { mutableStateOf(inputState) }
    var yearInputState by remember { mutableStateOf(inputState) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(Jet2Spacing.SMALL.value)
    ) {
        Jet2Text(
            text = label, style = LocalTypography.current.title5.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_semibold))
            ),
            color = ColorTokens.slateDark
        )
        // The hint line is drawn only when showHint is true, so hintText is ignored otherwise.
        if (showHint) Jet2Text(
            text = hintText,
            style = LocalTypography.current.bodyNormal.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            color = ColorTokens.slateDark
        )
        // A single Disabled field swaps the whole row for the read-only one, so none of the
        // editable fields are shown. The entered strings stay in state but are not displayed.
        if (dayInputState == DateInputState.Disabled
            || monthInputState == DateInputState.Disabled
            || yearInputState == DateInputState.Disabled
        )
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(space = Jet2Spacing.MEDIUM.value),
                verticalAlignment = Alignment.Top
            ) {
                // Read-only fields show the fixed texts DD, MM and YYYY in placeholderColor, with
                // enabled set to false and edits ignored. Unlike the editable fields, they also
                // fill a background taken from the field's state.
                BasicTextField(
                    value = "DD",
                    onValueChange = {},
                       modifier = Modifier.weight(1f)
                        .wrapContentHeight()
                        .border(
                            width = dayInputState.dateInputBorderWidth,
                            color = dayInputState.dateInputBorderColor,
                            shape = LocalShapes.current.normal
                        )
                        .background(
                            color = dayInputState.dateInputBackgroundColor,
                            shape = LocalShapes.current.normal
                        ),
                    enabled = false,
                    textStyle = LocalTypography.current.bodyNormal.copy(
                        color = placeholderColor,
                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                    ),
                    decorationBox = { innerTextField ->
                        innerTextField()
                    }
                )

                BasicTextField(
                    value = "MM",
                    onValueChange = { },
                    modifier = Modifier.weight(1f)
                        .wrapContentHeight()
                        .border(
                            width = monthInputState.dateInputBorderWidth,
                            color = monthInputState.dateInputBorderColor,
                            shape = LocalShapes.current.normal
                        )
                        .background(
                            color = monthInputState.dateInputBackgroundColor,
                            shape = LocalShapes.current.normal
                        ),
                    enabled = false,
                    textStyle = LocalTypography.current.bodyNormal.copy(
                        color = placeholderColor,
                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                    ),
                    decorationBox = { innerTextField ->
                        innerTextField()
                    }
                )
                BasicTextField(
                    value = "YYYY",
                    onValueChange = { },
                    modifier = Modifier.weight(1f)
                        .wrapContentHeight()
                        .border(
                            width = yearInputState.dateInputBorderWidth,
                            color = yearInputState.dateInputBorderColor,
                            shape = LocalShapes.current.normal
                        )
                        .background(
                            color = yearInputState.dateInputBackgroundColor,
                            shape = LocalShapes.current.normal
                        ),
                    enabled = false,
                    textStyle = LocalTypography.current.bodyNormal.copy(
                        color = placeholderColor,
                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                    ),
                    decorationBox = { innerTextField ->
                        innerTextField()
                    }
                )
            }
        else Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(space = Jet2Spacing.MEDIUM.value),
            verticalAlignment = Alignment.Top
        )
        {
            // All three fields share isError, so an error found while editing one turns
            // every border red. The border width still follows the field's own state.
            BasicTextField(
                value = day,
                onValueChange = {

                    if (it.length <= 2 && it.all { char -> char.isDigit() }) {
                        // Input longer than two characters or containing a non-digit is dropped,
                        // and day keeps its previous value. The checks below still run on that
                        // kept value, so typing "123" over "12" re-validates "12" and
                        // onErrorChange still fires.
                        day = it
                    }

                    val currentDay = day.toIntOrNull()

                    isError.value = run {
                        // isError holds true when the entry is in error. The run block
                        // yields true when the parsed day fails validateDateInput, and otherwise
                        // only for an empty or all-zero day. The red borders and the onErrorChange
                        // callback both read this flag.
                        if (currentDay != null) {
                            // An empty or non-numeric month or year is passed as 0. Whether a day
                            // counts as valid before the other fields are filled therefore depends
                            // on how validateDateInput's ranges treat 0.
                            val currentMonth = month.toIntOrNull() ?: 0
                            val currentYear = year.toIntOrNull() ?: 0
                            // The receiver and the day argument carry the same number. The DAY
                            // branch range-checks the receiver and passes the argument on to
                            // validateDayMonth.
                            if (!currentDay.validateDateInput(
                                    currentDay,
                                    currentMonth,
                                    currentYear,
                                    DateField.DAY
                                )
                            ) return@run true
                        }

                        day == "" || day == "0" || day == "00"
                    }
                    if (!isError.value) {
                        errorMessage.value = ""
                        // This is reached only when the flag is clear. The string joins the raw
                        // field texts, for example "7/3/2024", and is parsed against dd/MM/yyyy.
                        // If Joda-Time throws IllegalArgumentException, the expression yields null
                        // instead.
                        val dateString = "${day}/${month}/${year}"
                        val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
                        try {
                            DateTime.parse(dateString, formatter)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            null
                        }.apply {
                            // apply hands the parse result, possibly null, to the date callback as
                            // this. The date callback is not called at all while the flag is set.
                            date(this)
                        }
                    } else {
                        // The message index depends on how many fields parse as integers: none
                        // gives index 0, all three give index 2, and any mix gives index 1. For
                        // example, day "12" with month and year empty picks errorMessages[1]. When
                        // the list is too short for the chosen index, errorMessage keeps whatever
                        // it held before.
                        if (day.toIntOrNull() == null && month.toIntOrNull() == null && year.toIntOrNull() == null) {
                            if (errorMessages.size > 0) errorMessage.value = errorMessages[0]
                        } else if (day.toIntOrNull() != null && month.toIntOrNull() != null && year.toIntOrNull() != null) {
                            if (errorMessages.size > 2) errorMessage.value = errorMessages[2]
                        } else {
                            if (errorMessages.size > 1) errorMessage.value = errorMessages[1]
                        }
                    }


                    onErrorChange(isError.value)
                },
                modifier = Modifier.weight(1f).wrapContentHeight()
                    .border(
                        width = dayInputState.dateInputBorderWidth,
                        color =
                        if (isError.value) ColorTokens.redBase else dayInputState.dateInputBorderColor,
                        shape = LocalShapes.current.normal
                    )
                    .onFocusChanged {
                        // onFocusChange is reported first with DateField.DAY. Then dayInputState
                        // flips between Focused and None, which changes the border width and the
                        // non-error border colour.
                        onFocusChange?.invoke(it, DateField.DAY)
                        if (it.isFocused) dayInputState = DateInputState.Focused else dayInputState =
                            DateInputState.None
                    },
                textStyle = LocalTypography.current.bodyNormal.copy(
                    color = textColor,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                decorationBox = { innerTextField ->
                    Row(
                        Modifier
                            .padding(
                                start = DimenTokens.DP14,
                                top = DimenTokens.DP12,
                                end = DimenTokens.DP14,
                                bottom = DimenTokens.DP12
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The placeholder and innerTextField share one Box aligned TopStart, so
                        // the placeholder is drawn where the text appears until the first digit is
                        // accepted.
                        Box(
                            modifier = Modifier.weight(weight = 1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            if (day.isEmpty()) {
                                Jet2Text(
                                    text = stringResource(id = R.string.day_placeholder),
                                    style = LocalTypography.current.bodyNormal.copy(
                                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                                    ),
                                    color = placeholderColor
                                )
                            }
                            innerTextField()
                        }
                    }
                }
            )


            // The month field mirrors the day field step for step. Only the field being
            // range-checked, the placeholder resource and the state it updates differ.
            BasicTextField(
                value = month,
                onValueChange = {

                    if (it.length <= 2 && it.all { char -> char.isDigit() }) {
                        // The same two-digit filter applies as for the day. A rejected edit leaves
                        // month unchanged, but the checks and onErrorChange still run.
                        month = it
                    }

                    val currentMonth = month.toIntOrNull()

                    isError.value = run {
                        // Day and year default to 0 when they are empty or non-numeric, as in the
                        // day field.
                        if (currentMonth != null) {
                            val currentDay = day.toIntOrNull() ?: 0
                            // This currentMonth shadows the nullable one above and is non-null.
                            // The enclosing check already ensured month parses, so the ?: 0
                            // fallback does not apply here.
                            val currentMonth = month.toIntOrNull() ?: 0
                            val currentYear = year.toIntOrNull() ?: 0
                            if (!currentMonth.validateDateInput(
                                    currentDay,
                                    currentMonth,
                                    currentYear,
                                    DateField.MONTH
                                )
                            ) return@run true
                        }

                        // Even after validation passes, an empty month or a literal "0" or "00"
                        // still counts as an error.
                        month == "" || month == "0" || month == "00"
                    }

                    if (!isError.value) {
                        errorMessage.value = ""
                        val dateString = "${day}/${month}/${year}"
                        val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
                        try {
                            DateTime.parse(dateString, formatter)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            null
                        }.apply {
                            date(this)
                        }
                    } else {
                        if (day.toIntOrNull() == null && month.toIntOrNull() == null && year.toIntOrNull() == null) {
                            if (errorMessages.size > 0) errorMessage.value = errorMessages[0]
                        } else if (day.toIntOrNull() != null && month.toIntOrNull() != null && year.toIntOrNull() != null) {
                            if (errorMessages.size > 2) errorMessage.value = errorMessages[2]
                        } else {
                            if (errorMessages.size > 1) errorMessage.value = errorMessages[1]
                        }
                    }

                    onErrorChange(isError.value)
                },
                modifier = Modifier.weight(1f).wrapContentHeight()
                    .border(
                        width = monthInputState.dateInputBorderWidth,
                        color = if (isError.value) ColorTokens.redBase else monthInputState.dateInputBorderColor,
                        shape = LocalShapes.current.normal
                    ).
                onFocusChanged {
                    // Focus is reported with DateField.MONTH before monthInputState is updated.
                    onFocusChange?.invoke(it ,DateField.MONTH)

                    if (it.isFocused) monthInputState = DateInputState.Focused else monthInputState =
                        DateInputState.None
                },
                textStyle = LocalTypography.current.bodyNormal.copy(
                    color = textColor,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                decorationBox = { innerTextField ->
                    Row(
                        Modifier
                            .padding(
                                start = DimenTokens.DP14,
                                top = DimenTokens.DP12,
                                end = DimenTokens.DP14,
                                bottom = DimenTokens.DP12
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.weight(weight = 1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            if (month.isEmpty()) {
                                Jet2Text(
                                    text = stringResource(id = R.string.month_placeholder),
                                    style = LocalTypography.current.bodyNormal.copy(
                                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                                    ),
                                    color = placeholderColor
                                )
                            }
                            innerTextField()
                        }
                    }
                }
            )


            // The year field follows the same pattern but accepts up to four digits. It is the
            // only field whose error check demands a fixed length.
            BasicTextField(
                value = year,
                onValueChange = {

                    if (it.length <= 4 && it.all { char -> char.isDigit() }) {
                        // A rejected edit, such as a fifth digit or a letter, keeps the old year
                        // while validation still runs.
                        year = it
                    }


                    val currentYear = year.toIntOrNull()

                    isError.value = run {
                        // Day and month default to 0 when empty, and the YEAR branch range-checks
                        // both. A year typed before the day and month is therefore judged partly
                        // by how those ranges treat 0.
                        if (currentYear != null) {
                            val currentDay = day.toIntOrNull() ?: 0
                            val currentMonth = month.toIntOrNull() ?: 0
                            if (!currentYear.validateDateInput(
                                    currentDay,
                                    currentMonth,
                                    currentYear,
                                    DateField.YEAR
                                )
                            ) return@run true
                        }

                        (year == "" || year.length < 4)

                    }

                    if (!isError.value) {
                        // Only a year of exactly four digits that also passes validateDateInput
                        // gets here, because any shorter year such as "202" keeps the flag set.
                        errorMessage.value = ""
                        val dateString = "${day}/${month}/${year}"
                        val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
                        try {
                            DateTime.parse(dateString, formatter)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            null
                        }.apply {
                            date(this)
                        }
                    } else {
                        // The same message choice applies as in the day and month fields. Once
                        // four digits are typed, all three parse only if day and month are filled
                        // too.
                        if (day.toIntOrNull() == null && month.toIntOrNull() == null && year.toIntOrNull() == null) {
                            if (errorMessages.size > 0) errorMessage.value = errorMessages[0]
                        } else if (day.toIntOrNull() != null && month.toIntOrNull() != null && year.toIntOrNull() != null) {
                            if (errorMessages.size > 2) errorMessage.value = errorMessages[2]
                        } else {
                            if (errorMessages.size > 1) errorMessage.value = errorMessages[1]
                        }
                    }

                    onErrorChange(isError.value)

                },
                modifier = Modifier.weight(1f).wrapContentHeight()
                    .border(
                        width = yearInputState.dateInputBorderWidth,
                        color = if (isError.value) ColorTokens.redBase else yearInputState.dateInputBorderColor,
                        shape = LocalShapes.current.normal
                    )
                    .onFocusChanged {
                        // Focus is reported with DateField.YEAR before yearInputState is updated.
                        onFocusChange?.invoke(it,DateField.YEAR)
                        if (it.isFocused) yearInputState = DateInputState.Focused else yearInputState =
                            DateInputState.None
                    },
                textStyle = LocalTypography.current.bodyNormal.copy(
                    color = textColor,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                decorationBox = { innerTextField ->
                    Row(
                        Modifier
                            .padding(
                                start = DimenTokens.DP14,
                                top = DimenTokens.DP12,
                                end = DimenTokens.DP14,
                                bottom = DimenTokens.DP12
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.weight(weight = 1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The year placeholder text comes from the year_placeholder string
                            // resource and is shown only while year is empty.
                            if (year.isEmpty()) {
                                Jet2Text(
                                    text = stringResource(id = R.string.year_placeholder),
                                    style = LocalTypography.current.bodyNormal.copy(
                                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                                    ),
                                    color = placeholderColor
                                )
                            }
                            innerTextField()
                        }
                    }
                }
            )
        }


        // Any edit that clears the flag sets errorMessage to "", which hides this line. The
        // default null also keeps it hidden.
        if (!errorMessage.value.isNullOrEmpty()) {
            Jet2Text(
                text = errorMessage.value ?: "",
                style = LocalTypography.current.bodyNormal.copy(
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
                color = ColorTokens.redBase
            )
        }


    }
}


/**
 * Checks one field's value, the receiver, together with the other parts of the date, and returns
 * true when the combination is acceptable. The range bounds come from CalenderMaxAndMin, and every
 * branch ends in validateDayMonth for the month-length check.
 */
fun Int.validateDateInput(
    day: Int,
    month: Int,
    year: Int,
    dateField: DateField
): Boolean {

    when (dateField) {

        // For DAY, the receiver must lie in the day range and the month in the month range before
        // the year floor is checked.
        DateField.DAY -> {
            if (!(this >= CalenderMaxAndMin.DAY_MIN.value && this <= CalenderMaxAndMin.DAY_MAX.value
                        && month >= CalenderMaxAndMin.MONTH_MIN.value && month <= CalenderMaxAndMin.MONTH_MAX.value
                        )
            ) {
                return false
            }
            // A year below YEAR_MIN fails here, which includes the 0 passed for an empty year
            // field.
            if (year < CalenderMaxAndMin.YEAR_MIN.value) {
                return false
            }
            return validateDayMonth(day, month, year)
        }

        // MONTH swaps the roles: the receiver is range-checked as a month and the day parameter as
        // a day.
        DateField.MONTH -> {
            if (!(this >= CalenderMaxAndMin.MONTH_MIN.value && this <= CalenderMaxAndMin.MONTH_MAX.value
                        && day >= CalenderMaxAndMin.DAY_MIN.value && day <= CalenderMaxAndMin.DAY_MAX.value
                        )
            ) {
                return false
            }
            if (year < CalenderMaxAndMin.YEAR_MIN.value) {
                return false
            }
            // The day and month arguments, not the receiver, are what validateDayMonth checks. In
            // the callers these always equal the receiver for the edited field.
            return validateDayMonth(day, month, year)
        }

        // YEAR checks its own floor first, then both the day and month ranges.
        DateField.YEAR -> {
            if (this < CalenderMaxAndMin.YEAR_MIN.value) {
                return false
            }

            if (!(day >= CalenderMaxAndMin.DAY_MIN.value && day <= CalenderMaxAndMin.DAY_MAX.value
                        && month >= CalenderMaxAndMin.MONTH_MIN.value && month <= CalenderMaxAndMin.MONTH_MAX.value
                        )
            ) {
                return false
            }
            // All three branches end in the same month-length check. A complete date therefore
            // gets the same answer whichever field was edited last, as long as the other range
            // checks pass.
            return validateDayMonth(day, month, year)
        }
    }
}

/**
 * Returns whether the day fits the month and year. It does not check the lower day bound itself,
 * relying on the callers' range checks for that.
 */
fun validateDayMonth(day: Int, month: Int, year: Int): Boolean {
    // Months in the 31-day list accept any day that reached this point.
    if (CalenderDays.MONTH_WITH_31_DAYS.value.contains(month)) {
        return true
    }
    // For 30-day months, only the single value DAY_MAX is rejected.
    if (CalenderDays.MONTH_WITH_30_DAYS.value.contains(month)) {
        return day !=CalenderMaxAndMin.DAY_MAX.value
    }
    if (CalenderDays.MONTH_FEB.value.contains(month)) {
        // This is the Gregorian leap-year rule: divisible by 4 and either not by 100 or by 400.
        // 2024 and 2000 pass, while 1900 fails because 1900 % 100 == 0 and 1900 % 400 == 300.
        if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
            return day <= CalenderMaxAndMin.FEB_MAX_DAYS.value
        } else {
            return day <= CalenderMaxAndMin.FEB_MIN_DAYS.value
        }
    }
    // A month that appears in none of the CalenderDays lists is rejected here.
    return false
}
