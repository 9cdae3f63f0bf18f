/*
 * Opens the dialer for a number when some installed activity can handle ACTION_DIAL for it.
 * Otherwise it shows a cancelable contact-us dialog with the caller's message.
 */
package com.callarix.block_common_utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog

class CallUtils {
    companion object {
        fun makeCall(context: Context, number: String,aMessage:String) {
            val pm = context.packageManager
            val callingIntent = Intent(Intent.ACTION_DIAL)
            // The string is parsed as a whole URI, so it must carry its own scheme for dialer
            // activities to match.
            callingIntent.data = Uri.parse(number)
            // Android 13 and later take a ResolveInfoFlags object, and older versions use the
            // int-flag overload. Both pass no flags.
            val listCount: List<ResolveInfo> = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                pm.queryIntentActivities(
                    callingIntent,
                    PackageManager.ResolveInfoFlags.of(0)
                )
            } else {
                pm.queryIntentActivities(
                    callingIntent,
                    0
                )
            }
            // With no match, startActivity would throw ActivityNotFoundException, so the dialog is
            // shown instead.
            val available = listCount.isNotEmpty()
            if (!available) {
                // Show an AlertDialog
                val alertDialog = AlertDialog.Builder(context)

                alertDialog.setCancelable(true)
                    .setTitle(R.string.contact_us)
                    .setMessage(aMessage)
                    .setNeutralButton(R.string.okay) { dialog, _ -> dialog.dismiss() }
                alertDialog.create().show()
            } else {
                context.startActivity(callingIntent)
            }
        }
    }
}
