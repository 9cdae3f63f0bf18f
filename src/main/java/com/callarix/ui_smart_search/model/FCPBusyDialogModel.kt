/*
 * Data class wrapping one mutable flag, false unless set.
 */
package com.callarix.ui_smart_search.model

data class FCPBusyDialogModel(
    var busyDialog: Boolean = false
)
