package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Several callbacks in one class; [kind] selects which one runs. */
class SemanticsCharFunction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0 and 1 only check the receiver type. Other kinds turn a Char into a one-character
     * String.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as SemanticsPropertyReceiver
            Unit
        }
        1 -> {
            arg as SemanticsPropertyReceiver
            Unit
        }
        else -> (arg as Char).toString()
    }
}
