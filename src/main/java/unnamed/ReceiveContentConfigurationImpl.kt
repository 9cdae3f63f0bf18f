/*
 * Data class that wraps a receive-content listener, so its equality and hash follow the wrapped
 * listener.
 */
package unnamed

import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration

data class ReceiveContentConfigurationImpl(
    override val receiveContentListener: ReceiveContentListener
) : ReceiveContentConfiguration()
