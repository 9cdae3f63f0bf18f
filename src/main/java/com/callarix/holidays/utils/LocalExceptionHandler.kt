package com.callarix.holidays.utils

import android.content.Context
import android.util.Log

import com.callarix.block_logger.Jet2Log

import java.io.File

class LocalExceptionHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    /**
     * Captured when this handler is built, so this is the handler that was installed before it.
     * Calling it at the end keeps the normal crash behaviour.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    private val CRASH_REPORT_DIR = "crash_reports"
    private val CRASH_FLAG = "crash_flag"

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        var cause: Throwable? = throwable
        // Walks the whole cause chain, so a network error wrapped in another exception still
        // matches.
        while (cause != null) {
            if (
                cause is java.net.UnknownHostException ||
                cause is java.net.SocketTimeoutException ||
                cause is java.net.ConnectException ||
                cause is java.io.IOException ||
                cause::class.java.name.contains("HttpException")
            ) {
                Jet2Log.Log.e("UncaughtException", "Network error on thread")
                // Returning here skips the report file, the crash flag and the previous handler.
                return
            }

            cause = cause.cause
        }

        try {
            val dir = File(context.filesDir, CRASH_REPORT_DIR)
            if (!dir.exists()) dir.mkdirs()
            val file =
                File(dir, "crash_${System.currentTimeMillis()}.txt")
            file.writeText(throwable.stackTraceToString())
        } catch (e: Exception) {
            Log.e("LocalExceptionHandler", "Failed to save crash log", e)
        }

        // This write has its own try block, so a failed report write still sets the flag and
        // reaches the previous handler.
        try {
            val flagFile =
                File(context.filesDir, CRASH_FLAG)
            // The file is overwritten each time, so it only shows that a crash happened, not how
            // many.
            flagFile.writeText("1")
        } catch (e: Exception) {
            Log.e("LocalExceptionHandler", "Failed to mark crash flag", e)
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
