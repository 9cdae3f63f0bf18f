/*
 * Single-argument lambda whose behaviour depends on switch, with captured changing type to match:
 * a destination activity, a text field decorator node, a producer channel or an insets connection.
 * Each case casts both captured and input, so a mismatched pair throws at the cast.
 */
package unnamed

import androidx.compose.foundation.layout.`WindowInsetsConnection_androidKt$rememberWindowInsetsConnection_VRgvIgI$lambda$4$lambda$3$$inlined$onDispose$1`
import androidx.compose.foundation.layout.a_6
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.`TextFieldDecoratorModifierNode$clipboardKeyCommandsHandler$1$1`
import androidx.compose.runtime.DisposableEffectScope
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class SwitchLambda(
    val captured: Any?,
    val switch: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Each case is a separate lambda body sharing this class.
        return when (switch) {
            0 -> {
                val activity = captured as DestinationActivity
                // Hands the list to the activity's view model for filtering and returns Unit.
                activity.destinationViewModel.filterListForAdapter(input as List<Nothing>)
                Unit
            }
            1 -> {
                val node = captured as TextFieldDecoratorModifierNode
                val command = input as KeyCommand
                // UNDISPATCHED runs the handler built from command and node at once on the calling
                // thread until its first suspension, after which it continues on the node's scope.
                node.coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = `TextFieldDecoratorModifierNode$clipboardKeyCommandsHandler$1$1`(command, node, null)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            2 -> {
                val channel = captured as ProducerScope<Int>
                // trySend never suspends; when the channel cannot take the value at once it is
                // dropped and the failure result is discarded.
                channel.trySend(input as Int)
                Unit
            }
            else -> {
                val connection = captured as InsetsConnection
                input as DisposableEffectScope
                val insetsValue = a_6
                // Returns the onDispose result object created for the connection rather than Unit.
                `WindowInsetsConnection_androidKt$rememberWindowInsetsConnection_VRgvIgI$lambda$4$lambda$3$$inlined$onDispose$1`(connection)
            }
        }
    }
}
