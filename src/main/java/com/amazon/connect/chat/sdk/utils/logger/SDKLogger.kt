package com.amazon.connect.chat.sdk.utils.logger

object SDKLogger {
    private var activeLogger: ChatSDKLogger = SDKLoggerImpl()

    /**
     * Configures the SDK to use a custom logger implementation instead of the default [SDKLoggerImpl].
     *
     * @see setLoggingEnabled
     */
    public fun configureLogger(logger: ChatSDKLogger) {
        activeLogger = logger
    }

    public var logger: ChatSDKLogger
        get() = activeLogger
        set(value) {
            activeLogger = value
        }

    public fun setLoggingEnabled(enabled: Boolean) {
        // Applies only to the logger active now; one set afterwards keeps its own setting.
        activeLogger.setLoggingEnabled(enabled)
    }
}
