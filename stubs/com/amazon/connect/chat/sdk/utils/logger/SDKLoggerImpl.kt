// Stand-in for the Amazon Connect chat SDK (not served): its default logger, writing to Android's log.
package com.amazon.connect.chat.sdk.utils.logger

import android.util.Log

class SDKLoggerImpl : ChatSDKLogger {
    private var enabled = true
    private fun log(priority: Int, message: () -> String) { if (enabled) Log.println(priority, "ChatSDK", message()) }
    override fun logVerbose(message: () -> String) = log(Log.VERBOSE, message)
    override fun logDebug(message: () -> String) = log(Log.DEBUG, message)
    override fun logInfo(message: () -> String) = log(Log.INFO, message)
    override fun logWarn(message: () -> String) = log(Log.WARN, message)
    override fun logError(message: () -> String) = log(Log.ERROR, message)
    override fun setLoggingEnabled(enabled: Boolean) { this.enabled = enabled }
}
