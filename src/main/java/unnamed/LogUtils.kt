package unnamed

import com.callarix.block_logger.Jet2Log

// Logs a message with its prefix under the caller's tag (written from its callers).
object LogUtils {
    fun log(prefix: String, message: String?, tag: String) {
        Jet2Log.Log.d(tag, prefix + message)
    }

    fun logMessage(prefix: String, message: String?, tag: String) {
        Jet2Log.Log.i(tag, prefix + message)
    }

    fun logError(prefix: String, message: String?, tag: String) {
        Jet2Log.Log.e(tag, prefix + message)
    }
}
