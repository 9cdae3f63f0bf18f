package com.callarix.block_widget

/** What BusyDialog.setMode does: VISIBLE shows the dimmed indicator, GONE dismisses it. */
enum class BusyDialogMode {
    VISIBLE,
    GONE
}
