/*
 * Handles two callbacks for the context it wraps: the result of a launched activity and the
 * completion of a String task. An OK result re-runs the activity's permission checks and
 * reconnects only on four named screens. A cancelled result records BLUETOOTH_DENIED in shared
 * prefs and shows a permission-required dialog. A successful task leads to a request for the
 * Firebase Analytics session id, and a failed one is only logged.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.dorvotia.R
import com.callarix.appsflyer.AppsFlyerHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_dorvotia.activity.DorvotiaActivity

class DorvotiaBluetoothPermissionCallback(private val context: Context) : ActivityResultCallback<ActivityResult>,
    OnCompleteListener<String> {
override fun onActivityResult(result: ActivityResult): Unit {
        // The context must be an DorvotiaActivity, otherwise the cast throws.
        val dorvotiaActivity = context as DorvotiaActivity
        if (result.resultCode == Activity.RESULT_OK) {
            dorvotiaActivity.checkAllPermission()
            // Reconnection depends on the static current screen name, so any screen not in this
            // list only gets the permission check.
            if (DorvotiaActivity.currentDorvotiaScreen == "DorvotiaWelcomeFragment" || DorvotiaActivity.currentDorvotiaScreen == "BagCheckedInFragment" || DorvotiaActivity.currentDorvotiaScreen == "WeightYourBagFragment" || DorvotiaActivity.currentDorvotiaScreen == "DangerousGoodsFragment") {
                dorvotiaActivity.handleConnection()
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // The flag is written before the dialog is shown, so it stays set however the dialog
            // is dismissed. Result codes other than OK and CANCELED do nothing.
            SharedPrefUtils.putPref("BLUETOOTH_DENIED", true)
            val permissionRequiredDialog = AlertDialog.Builder(dorvotiaActivity)
            permissionRequiredDialog.setTitle(R.string.permission_required_title)
                .setMessage(R.string.permission_required_massage)
                .setPositiveButton(
                    R.string.permission_required_positive,
                    PermissionDeniedClickListener(dorvotiaActivity),
                )
                .show()
        }
    }

/**
 * Needs only a plain Context here, unlike onActivityResult, which requires the activity.
 */
override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // The String task is passed into the session id listener, and the return skips the
            // failure log.
            FirebaseAnalytics.getInstance(context).sessionId.addOnCompleteListener(SessionIdCompleteListener(task))
            return
        }
        Log.d(AppsFlyerHelper::class.java.name, "Unable to get Installation ID")
    }


}
