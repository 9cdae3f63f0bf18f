package com.callarix.ui_homescreen.utility

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

// Written from its callers (file upload modal, downloaded documents, URL config and sign-out screens): a yes/no
// alert whose buttons call the given listeners.
object Jet2DialogUtils {

    fun interface PositiveActionListener {
        fun onClick(dialog: DialogInterface?, which: Int)
    }

    fun interface NegativeActionListener {
        fun onClick(dialog: DialogInterface?, which: Int)
    }

    fun showDialog(
        activity: Activity,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        positiveAction: PositiveActionListener,
        negativeAction: NegativeActionListener
    ): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { dialog, which -> positiveAction.onClick(dialog, which) }
        .setNegativeButton(negativeText) { dialog, which -> negativeAction.onClick(dialog, which) }
        .show()
}
