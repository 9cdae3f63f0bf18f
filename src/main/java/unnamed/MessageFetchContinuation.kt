/*
 * Continuation that lets MessageViewModel.getOrFetchMessage suspend and resume: it keeps the step
 * reached in label, the last result, and slots for values held across suspension, and on
 * resumption calls getOrFetchMessage again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.urbanairship.android.layout.LayoutDataStorage
import com.urbanairship.iam.content.AirshipLayout
import com.urbanairship.messagecenter.ui.view.MessageViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MessageFetchContinuation(
    private val viewModel: MessageViewModel,
    continuation: Continuation<*>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var label: Int = 0
    var spilled0: Any? = null
    var messageModel: MessageViewModel? = null
    var spilled1: Any? = null
    var spilled2: Any? = null
    var spilledInt: Int = 0
    var layoutData: LayoutDataStorage? = null
    var airshipLayout: AirshipLayout? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing Int.MIN_VALUE raises only the top bit, so the saved step survives in the low bits:
        // label 2 becomes Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.getOrFetchMessage(null, this)
    }
}
