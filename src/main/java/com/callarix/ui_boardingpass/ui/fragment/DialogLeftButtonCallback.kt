package com.callarix.ui_boardingpass.ui.fragment

import android.content.DialogInterface

/** Click handler of an alert dialog's button: runs onClick when enableOnClick allows it. */
interface DialogLeftButtonCallback : DialogInterface.OnClickListener {
    fun enableOnClick(): Boolean
    fun onClick()

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (enableOnClick()) onClick()
    }
}
