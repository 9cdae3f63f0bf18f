/*
 * Text longer than 1024 characters only sets the too-long flag. Text of up to exactly 1024
 * characters clears the flag and is passed to onMessageChange.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MessageLengthGuard(
    val isMessageTooLong: MutableState<Boolean>,
    val onMessageChange: (String) -> Unit
) : (String) -> Unit {

    override operator fun invoke(message: String) {
        if (message.length > 1024) {
            isMessageTooLong.value = true
        } else {
            isMessageTooLong.value = false
            onMessageChange(message)
        }
    }
}
