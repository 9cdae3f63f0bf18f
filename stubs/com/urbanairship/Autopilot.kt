// Stand-in for the Airship SDK (com.urbanairship.Autopilot): automatic take-off, called members only.
package com.urbanairship

import android.app.Application
import android.content.Context

open class Autopilot {
    companion object {
        /** Takes off through [Airship.takeOff] unless Airship is already flying. */
        @JvmStatic
        fun automaticTakeOff(context: Context) {
            if (!Airship.isFlying) {
                Airship.takeOff(context.applicationContext as Application) {}
            }
        }
    }
}
