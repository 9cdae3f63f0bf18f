/*
 * Supplies one of two results by kind: kind 0 returns an AirshipChannel's id, and any other kind
 * refreshes a text field decorator node and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo

import com.urbanairship.channel.AirshipChannel

import kotlinx.coroutines.launch

internal class SwitchableSupplier(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val channel = target as AirshipChannel
                return channel.id
            }
            else -> {
                val node = target as TextFieldDecoratorModifierNode
                node.q = node.currentValueOf(LocalWindowInfo)
                node.c.setFocused(node.e())
                // A task is launched only when e() is true and none is stored in r; when e() is
                // false, any stored task is cancelled and r is cleared.
                if (node.e() && node.r == null) {
                    node.r = node.coroutineScope.launch(block = TextFieldFocusTask(node, null))
                } else if (!node.e()) {
                    node.r?.cancel()
                    node.r = null
                }
                return Unit
            }
        }
    }
}
