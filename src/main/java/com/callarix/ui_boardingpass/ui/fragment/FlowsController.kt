package com.callarix.ui_boardingpass.ui.fragment

/** Implemented by the activity hosting the boarding-pass screens; records the current page view. */
interface FlowsController {
    fun trackPage()
}
