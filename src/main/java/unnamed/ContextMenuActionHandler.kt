package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import kotlin.jvm.internal.Ref

class ContextMenuActionHandler(val mode: Int, val capturedValue: Any, val capturedFunction: Function<*>?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when(mode){
                    0 -> {
                        val offset = capturedValue as Ref.FloatRef
                        // Mode 0 subtracts the value from the shared total and passes the new
                        // total on: 10 minus 3 gives 7.
                        offset.element -= (value as Float)
                        (capturedFunction as ((Float) -> Unit)).invoke(offset.element)
                    }
                    else -> {
                        // Other modes run the action first. The session is then closed unless the
                        // optional check returns false; a null check means close.
                        val session = value as TextContextMenuSession
                        (capturedValue as (() -> Unit)).invoke()
                        ((capturedFunction as (() -> Boolean)?)?.invoke() ?: true).let { if (it) session.close() }
                    }
                }
    }
}
