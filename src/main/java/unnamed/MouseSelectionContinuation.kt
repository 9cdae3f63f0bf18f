/*
 * Keeps the pointer scope, observer, boolean flag and result across a suspension. invokeSuspend
 * records the resumed value and calls the selection routine again, passing this object as its only
 * non-null argument.
 */
package unnamed

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspended state of the mouse selection gesture; resuming re-enters the selection routine.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class MouseSelectionContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
	@JvmField var scope: AwaitPointerEventScope? = null
	@JvmField var observer: MouseSelectionObserver? = null
	@JvmField var booleanRef: Ref.BooleanRef? = null
	@JvmField var result: Any? = null
	/**
	 * The suspension point to resume at; invokeSuspend sets its top bit on resume.
	 */
	@JvmField var label: Int = 0

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// Setting the sign bit marks the call as a resumption, so the routine continues from the
		// saved state instead of starting over.
		this.label = this.label or Int.MIN_VALUE
		return SelectionGesturesKt.`_access$mouseSelectionBtf2`(
			null,
			null,
			null,
			null,
			this
		)
	}
}
