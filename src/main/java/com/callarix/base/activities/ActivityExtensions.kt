/*
 * Activity helpers that pick the orientation from a boolean resource, gate on the OS version by
 * running one of two callbacks, and post a sticky event for the kill switch page.
 */
package com.callarix.base.activities

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.callarix.base.Constants
import com.callarix.base.R
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

@SuppressLint("SourceLockedOrientationActivity")
fun AppCompatActivity.setOrientation() {
    // portrait_only is read from resources, so qualified resource folders can vary it by device
    // configuration.
    requestedOrientation = when (resources.getBoolean(R.bool.portrait_only)) {
        true -> {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        else -> {
            Constants.ORIENTATION_LANDSCAPE
        }
    }

}

/** Runs the first callback when the OS is below the given minimum (API 23 when none is given). **/
fun AppCompatActivity.checkOSRetire(
    androidMinSdkVersion: Int,
    codeToCallIfOSVersionIsLower: () -> Unit,
    codeToCallAfterCheck: () -> Unit
) {
    var tempMin = androidMinSdkVersion
    if (androidMinSdkVersion == 0) {
        tempMin = Build.VERSION_CODES.M
    }
    // Strict less-than, so with a minimum of 26, API 26 runs codeToCallAfterCheck and API 25 runs
    // only the first callback.
    if (Build.VERSION.SDK_INT < tempMin) {
        codeToCallIfOSVersionIsLower()
        return
    }
    codeToCallAfterCheck()
}

fun AppCompatActivity.getAppKillSwitchRemoteConfig() {
    // Sticky, so a subscriber that registers later still receives it.
    EventBus.getDefault().postSticky(SharedEvents.OpenAppKillSwitchPage)
}
