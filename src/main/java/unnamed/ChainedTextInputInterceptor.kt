/*
 * Holds one text input interceptor in snapshot state and links it to an optional parent of the
 * same type, so instances form a chain toward the root.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.a
import kotlin.jvm.functions.Function2

/**
 * Text input interceptor linked to its [parent]; the current interceptor is kept in snapshot state.
 */
@Stable
class ChainedTextInputInterceptor(
    interceptor: PlatformTextInputInterceptor,
    @JvmField
    val parent: ChainedTextInputInterceptor?
) {
    @JvmField
    val interceptorState: MutableState<PlatformTextInputInterceptor> = mutableStateOf(interceptor)

    /**
     * Never returns normally, since the result type is Nothing; it passes parent, not this
     * instance, along with a block that captures function2 and this.
     */
    suspend fun textInputSession(
        view: Owner,
        function2: Function2<Any?, Any?, Any?>
    ): Nothing =
        a(view, parent, ChainedTextInputSessionBlock(function2, this, null))
}
