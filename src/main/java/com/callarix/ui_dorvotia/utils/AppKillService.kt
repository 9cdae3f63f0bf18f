package com.callarix.ui_dorvotia.utils

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import com.callarix.block_logger.Jet2Log
import com.callarix.ui_dorvotia.activity.DorvotiaActivity

internal class AppKillService : Service() {

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = manager.runningAppProcesses
        var isProcessRunning = false
        for (processInfo in runningProcesses) {
            if (processInfo.pid == Process.myPid()) {
                isProcessRunning = true
            }
        }
        // Disconnect from the appliance when the app's own process is no longer listed as running
        if (!isProcessRunning) {
            DorvotiaActivity.passengerAPI?.disconnect()
        }
    }


    /**
     * Returning null means this service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        // Any exception is logged so stopSelf below still runs.
        try {
            //Disconnect from the appliance when the app's task is removed.
            DorvotiaActivity.passengerAPI?.disconnect()
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
        // Stops the service once the disconnect has been tried.
        stopSelf()
    }
}
