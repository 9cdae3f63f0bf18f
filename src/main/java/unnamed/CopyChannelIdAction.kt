/*
 * Copies the channel ID to the clipboard as plain text under a fixed label. It logs a debug line
 * on success and a warning with the exception if anything throws.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import com.urbanairship.ChannelCapture
import com.urbanairship.UALog

class CopyChannelIdAction(
    val channelId: String?,
    val channelCapture: ChannelCapture
) {
    operator fun invoke() {
        try {
            val clipData = ClipData.newPlainText("UA Channel ID", this.channelId)
            val clipboardManager: ClipboardManager? = this.channelCapture.f
            // A null clipboard manager skips the copy, but the success line is still logged.
            clipboardManager?.setPrimaryClip(clipData)
            UALog.d("Channel ID copied to clipboard")
        } catch (e: Exception) {
            UALog.w(
                e,
                "Channel capture failed! Unable to copy Channel ID to clipboard."
            )
        }
    }
}
