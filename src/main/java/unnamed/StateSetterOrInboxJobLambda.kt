/*
 * Handles one value by kind. Kind 0 writes a Boolean into the captured state; any other kind
 * schedules an inbox update job of the given type for the captured context.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.urbanairship.job.JobDispatcher
import com.urbanairship.messagecenter.Inbox
import com.urbanairship.messagecenter.scheduleInboxUpdateJob

class StateSetterOrInboxJobLambda(
	val captured: Any?,
	val kind: Int,
) : Function1<Any?, Unit> {

	override fun invoke(value: Any?): Unit {
		when (kind) {
			// A mismatched captured value or argument type throws ClassCastException.
			0 -> {
				(captured as MutableState<Boolean>).value = value as Boolean
			}
			else -> {
				val context = captured as Context
				val updateType = value as Inbox.UpdateType
				JobDispatcher.shared(context).scheduleInboxUpdateJob(updateType)
			}
		}
	}
}
