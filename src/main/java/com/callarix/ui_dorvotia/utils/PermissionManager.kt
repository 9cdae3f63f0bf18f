package com.callarix.ui_dorvotia.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.callarix.dorvotia.R
import com.callarix.flow_storage.pref.SharedPrefUtils
import unnamed.PermissionDismissListener
import unnamed.PermissionNegativeListener
import unnamed.PermissionPositiveListener

internal class PermissionManager(
    val activity: Activity,
    val list: List<String>,
    val code: Int
) {

    /**
     * This function is responsible for requesting missing permissions.
     * It checks if the permissions have been granted, and if not, it requests them from the user.
     * If a rationale for the permission is required, it shows a dialog to the user with a rationale message.
     */
    fun requestMissingPermissions() {
        // The first permission in the list that is still denied.
        val permission = list.find {
            ContextCompat.checkSelfPermission(
                activity, it
            ) == PackageManager.PERMISSION_DENIED
        } ?: ""


        if (ContextCompat.checkSelfPermission(activity, permission) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation to the user?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // The flag is saved before the dialog appears, whatever the user then picks.
                SharedPrefUtils.putPref("all_permission_required", true)
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme).run {
                    setTitle(R.string.allow_bluetooth_title)
                    setMessage(R.string.allow_bluetooth_massage)
                    setCancelable(false)
                    setPositiveButton(
                        R.string.allow_bluetooth_positive_btn, PermissionPositiveListener(this@PermissionManager)
                    )
                    setNegativeButton(
                        R.string.allow_bluetooth_negative_btn, PermissionNegativeListener()
                    )
                    create()
                }
                builder.setOnDismissListener(PermissionDismissListener())
                builder.show()
            } else {
                // Asks for the whole list, not just the missing one; the answer comes back to the
                // activity under code.
                ActivityCompat.requestPermissions(
                    activity, list.toTypedArray(), code
                )
            }
        }
    }

    /**
     * This function checks if all permissions in the list are granted. If not, it requests the missing ones from the user.
     */
    fun checkPermissions(): Boolean {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all are
        // granted; two granted and one denied give -1.
        var isGranted = 0
        for (permission in list) {
            isGranted += ContextCompat.checkSelfPermission(activity, permission)
        }
        return if (isGranted != PackageManager.PERMISSION_GRANTED) {
            requestMissingPermissions()
            false
        } else {
            true
        }
    }
}
