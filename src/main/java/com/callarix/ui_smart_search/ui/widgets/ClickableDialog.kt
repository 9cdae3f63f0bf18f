/*
 * Shows an alert dialog whose message has one coloured, tappable range covering the contact text.
 * Tapping that range runs ErrorMessageClickableSpan, which reports the contact to
 * spannableTextListener and then calls CallUtils.makeCall with dialText and message. The listener
 * is one shared static field, so the last one set applies to every dialog this object creates.
 */
package com.callarix.ui_smart_search.ui.widgets

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.callarix.block_widget.Jet2TextView

object ClickableDialog {
    /**
     * Exposed as a plain static field for Java callers; the span reads it at click time, not when
     * the dialog is created.
     */
    @JvmField
    var spannableTextListener: SpannableTextClickListener? = null

    fun create(context: Context, isGuestValidation: Boolean = false,
               title: String,
               message: String,
               contact: String,
               color: Int,
               dialText:String,
               positiveButtonText: String,
               negativeButtonText: String,
               positiveButtonClickListener: DialogInterface.OnClickListener,
               negativeButtonClickListener: DialogInterface.OnClickListener): AlertDialog {
        val dialog = Jet2TextView(context)
        // Padding is in raw pixels, not dp.
        dialog.setPadding(48,12,48,12)
        val spannableString = SpannableString(message)
        // Only the first occurrence of contact becomes tappable.
        val startIndex = spannableString.indexOf(contact)
        val endIndex = startIndex + contact.length
        // The click span and the colour span share the same range, so the coloured text is exactly
        // the tappable text.
        spannableString.setSpan(ErrorMessageClickableSpan(contact, dialText, message, context), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    color
                )
            ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialog.text = spannableString
        // Without LinkMovementMethod the text view would not pass taps to the ClickableSpan.
        dialog.movementMethod = LinkMovementMethod.getInstance()
        // show() displays the dialog and also returns it, so callers get a dialog that is already
        // on screen.
        return AlertDialog.Builder(context).setTitle(title)
            .setPositiveButton(positiveButtonText, positiveButtonClickListener
            ).setNegativeButton(negativeButtonText, negativeButtonClickListener).setView(dialog).show()
    }

    fun setSpannableTextListener(listener: SpannableTextClickListener) {
        spannableTextListener = listener
    }
}
