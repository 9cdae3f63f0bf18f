/*
 * Lists the eleven input kinds that keyboardType maps to keyboard types.
 */
package com.callarix.custom_elements.components.textinput

enum class InputType {
    TEXT,
    EMAIL,
    PHONE,
    NUMBER,
    PASSWORD,
    NUMERIC_PASSWORD,
    URL,
    SEARCH,
    DATE,
    TIME,
    DATE_TIME,
}
