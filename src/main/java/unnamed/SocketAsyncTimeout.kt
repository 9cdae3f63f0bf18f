/*
 * Okio timeout for a socket: when the deadline passes it closes the socket so blocked reads and
 * writes on it fail, and it reports timeouts as SocketTimeoutException carrying any cause.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout
import okio.Okio

class SocketAsyncTimeout(val socket: Socket) : AsyncTimeout() {

    public override fun newTimeoutException(iOException: IOException?): IOException {
        val socketTimeoutException = SocketTimeoutException("timeout")
        if (iOException != null) {
            socketTimeoutException.initCause(iOException)
        }
        return socketTimeoutException
    }

    public override fun timedOut() {
        val level = Level.WARNING
        try {
            socket.close()
        } catch (e: AssertionError) {
            // Only the Android getsockname assertion is logged and swallowed; any other
            // AssertionError is rethrown.
            if (!Okio.isAndroidGetsocknameError(e)) {
                throw e
            }
            SocketLogHolder.logger.log(level, "Failed to close timed out socket $socket", e)
        } catch (e2: Exception) {
            SocketLogHolder.logger.log(level, "Failed to close timed out socket $socket", e2)
        }
    }
}
