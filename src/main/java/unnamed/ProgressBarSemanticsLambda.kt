/*
 * Publishes progress to accessibility semantics as a value in the range 0 to 1 with 0 steps,
 * meaning continuous. progress is read through the lambda each time the block runs.
 */
package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

class ProgressBarSemanticsLambda(private val progress: () -> Float) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) { receiver.progressBarRangeInfo = ProgressBarRangeInfo(progress(), 0f..1f, 0) }
}
