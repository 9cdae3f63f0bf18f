/*
 * Closes the dialog when its negative button is tapped. A null dialog is ignored.
 */
package com.callarix.holidays.ui.activity

import android.content.DialogInterface
import com.callarix.ui_homescreen.utility.Jet2DialogUtils

class UrlConfigDismissNegativeListener : Jet2DialogUtils.NegativeActionListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
