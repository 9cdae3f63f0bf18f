/*
 * Drives a blocking overlay made of a click-swallowing background view and a pulsing indicator.
 * show() tints the background and resumes the indicator. blockUser() blocks input behind a
 * transparent background with the indicator hidden. dismiss() hides both views and pauses the
 * indicator.
 */
package com.callarix.block_widget

import android.view.View

class BusyDialog(
    val background: View,
    val indicator: PulseProgressIndicator
) {

    init {
        // Consumes clicks so the content underneath can't be touched
        background.setOnClickListener { }
    }

    fun blockUser() {
        background.visibility = View.VISIBLE
        indicator.visibility = View.INVISIBLE
        background.setBackgroundResource(android.R.color.transparent)
    }

    fun dismiss() {
        background.visibility = View.INVISIBLE
        indicator.visibility = View.INVISIBLE
        indicator.pause()
    }

    /**
     * True in blockUser mode as well, because only the background's visibility is checked.
     */
    val isShowing: Boolean
        get() = background.visibility == View.VISIBLE


    fun setBackgroundColor(aBackgroundColor: Int) = background.setBackgroundColor(aBackgroundColor)


    fun show() {
        background.setBackgroundResource(R.color.dialog_background)
        background.visibility = View.VISIBLE
        indicator.visibility = View.VISIBLE
        indicator.resume()
    }

    /** Shows or dismisses; a message becomes what the indicator announces. */
    fun setMode(mode: BusyDialogMode, message: String? = null) {
        indicator.contentDescription = message
        if (mode == BusyDialogMode.VISIBLE) show() else dismiss()
    }
}
