/*
 * Names the two kinds of option group: checkbox or radio.
 */
package com.callarix.ui_smart_search.model

enum class GroupSelection {
    CHECKBOX_GROUP,
    RADIO_GROUP,
}
