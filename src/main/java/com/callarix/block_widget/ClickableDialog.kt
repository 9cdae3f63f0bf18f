/*
 * Builds an alert dialog and shows it at once. Its body colours a contact string inside the
 * message and makes it tappable to start a call. The caller supplies the button labels and their
 * listeners.
 */
package com.callarix.block_widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.callarix.block_common_utils.CallUtils

object ClickableDialog {

    fun create(
        context: Context,
        title: String,
        message: String,
        contact: String,
        color: Int,
        dialText: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener
    ): AlertDialog {
        val textView = Jet2TextView(context).apply {
            setPadding(48, 12, 48, 12)

            // The message is shown as given, so a '%' in it stays as written. The span indices are
            // taken from this text.
            val spannableString = SpannableString(message)
            // Only the first occurrence of contact is marked, and contact must occur in message
            // for the span range to be valid. For message "Call 0800 now" and contact "0800", the
            // range is 5 to 9.
            val startIndex = spannableString.indexOf(contact)
            val endIndex = startIndex + contact.length
            // color is a colour resource id, which is resolved here to a colour value.
            val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(context, color))
            spannableString.setSpan(foregroundSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Tapping the contact text starts a call
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CallUtils.makeCall(context, dialText, message)
                }
            }
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            text = spannableString
            // Without this movement method, the clickable span would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // show() builds and displays the dialog in one step, so the caller gets it back already on
        // screen.
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setPositiveButton(positiveButtonText, positiveButtonClickListener)
            .setNegativeButton(negativeButtonText, negativeButtonClickListener)
            .setView(textView)
            .show()

        return alertDialog
    }
}
