/*
 * Defines a logging contract with five severity methods that take message-producing lambdas, plus
 * a switch to enable logging.
 */
package com.amazon.connect.chat.sdk.utils.logger

public interface ChatSDKLogger {
    public fun logVerbose(message: () -> String)
    public fun logDebug(message: () -> String)
    public fun logInfo(message: () -> String)
    public fun logWarn(message: () -> String)
    public fun logError(message: () -> String)
    public fun setLoggingEnabled(enabled: Boolean)
}
