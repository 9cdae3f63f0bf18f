/*
 * Names the three parts of a date: day, month and year.
 */
package com.callarix.custom_elements.components.date_input

enum class DateField {
    DAY, MONTH, YEAR
}
