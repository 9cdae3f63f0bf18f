/*
 * Forwards each window layout update into a channel with trySend, so accept never suspends, and a
 * failed send is dropped.
 */
package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

class WindowLayoutChannelConsumer(private val channel: Channel<WindowLayoutInfo>) :
  Consumer<WindowLayoutInfo> {
  override fun accept(t: WindowLayoutInfo) {
    channel.trySend(t!!)
  }
}
