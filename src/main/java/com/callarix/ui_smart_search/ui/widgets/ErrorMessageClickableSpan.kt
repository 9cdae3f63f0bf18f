/*
 * A click span that reports the tapped contact to ClickableDialog's shared listener and then
 * places a call through CallUtils with dialText and message.
 */
package com.callarix.ui_smart_search.ui.widgets

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.callarix.block_common_utils.CallUtils

class ErrorMessageClickableSpan(private val contact: String,
                                private val dialText:String,
                                private val message: String,
                                private val context: Context) : ClickableSpan() {

    override fun onClick(v: View) {
        // With no listener set this step is skipped, but the call still goes ahead.
        ClickableDialog.spannableTextListener?.onSpannableTextClick(contact)
        CallUtils.makeCall(context, dialText, message)
    }
}
