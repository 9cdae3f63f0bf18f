/*
 * Shows or hides the booking reference error on each text change, and does nothing when the
 * binding or error view is absent.
 */
package com.callarix.holidays.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.callarix.holidays.utils.MainUtils

class MmbBookingRefTextWatcher(
    private val activity: MainActivity,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // count is the number of characters just inserted, so zero means a deletion. For example,
        // backspacing "AB" to "A" shows the error even though text remains.
        if (count == 0) {
            activity.bottomSheetBinding?.clBookingRefError?.let { ref ->
                MainUtils.showError(ref)
            }
        } else {
            activity.bottomSheetBinding?.clBookingRefError?.let { ref ->
                MainUtils.hideError(ref)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
