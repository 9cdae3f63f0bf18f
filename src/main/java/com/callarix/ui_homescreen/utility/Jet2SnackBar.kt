package com.callarix.ui_homescreen.utility

import android.view.View
import com.google.android.material.snackbar.Snackbar

// Written from its caller (the downloaded documents screen's no-network message): a material snackbar on the
// given view. What the last flag changed can't be read from that one call; the snackbar is made plain.
object Jet2SnackBar {

    fun make(view: View, text: String, duration: Int, flag: Boolean): Snackbar = Snackbar.make(view, text, duration)
}
