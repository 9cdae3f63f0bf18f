/*
 * Turns an IndexedValue holding a call round into one line of text, numbering rounds from one.
 */
package unnamed

import io.mockk.impl.recording.CallRound
import kotlin.jvm.internal.Lambda

class CallRoundFormatter(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val (index, round) = obj as IndexedValue<*>
        @Suppress("UNCHECKED_CAST")
        return "Round " + (index + 1) + ": " + (round as CallRound).calls.joinToString(
            ", ",
            transform = InvocationStringMapper.instance as (Any?) -> CharSequence
        )
    }

    companion object {
        @JvmField
        val INSTANCE = CallRoundFormatter(1)
    }
}
