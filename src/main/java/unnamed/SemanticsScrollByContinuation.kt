/*
 * The Suppress annotation lets this file reach internal members of the Compose foundation module,
 * such as the Scrollable2D accessor called on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.Scrollable2DKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation that resumes the suspended semantics scroll of Scrollable2D.
class SemanticsScrollByContinuation(continuation: Continuation<kotlin.Any?>?) : ContinuationImpl(continuation) {

    @JvmField
    var offsetRef: Ref.LongRef? = null

    @JvmField
    var result: kotlin.Any? = null

    @JvmField
    var label: Int = 0

    /**
     * The resume result is stored first so that it is available when semanticsScrollBy is
     * re-entered with this continuation.
     */
    override fun invokeSuspend(result: Result<kotlin.Any?>): kotlin.Any? {
        this.result = result
        // Marks the continuation as being resumed.
        label = label or Int.MIN_VALUE
        return Scrollable2DKt.`_access$semanticsScrollBy_d_4ec7I`(null, 0L, this)
    }

}
