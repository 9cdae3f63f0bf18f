/*
 * Bound function reference whose receiver must be a ComposeViewAdapter; invoking it asks that
 * adapter for a new layout pass.
 */
package unnamed

import androidx.compose.ui.tooling.ComposeViewAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class ComposeLayoutRequestFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    ),
    () -> Unit {
    /**
     * The receiver cast is unchecked, so any other receiver type throws ClassCastException here.
     */
    override fun invoke() {
        (receiver as ComposeViewAdapter).requestLayout()
    }
}
