/*
 * Runs one of several small actions, chosen by kind, on an untyped payload and returns that
 * action's result. Kinds 0, 2 and 3 have side effects: Airship channel attributes, navigation and
 * a device disconnect, and cancelling jobs. Kind 1 returns an iterator. Kinds 4, 5 and the default
 * branch return log text. A payload of the wrong type for its kind throws ClassCastException.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.callarix.dorvotia.R
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.DangerousGoodsFragment
import com.urbanairship.Airship
import com.urbanairship.automation.ExecutionWindowProcessor
import com.urbanairship.job.JobInfo
import com.urbanairship.job.JobRunner
import com.urbanairship.json.JsonMap
import com.urbanairship.messagecenter.Message
import kotlinx.coroutines.Job

class MultiTaskAction(
    private val payload: Any?,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // A null or empty airport is sent as "NA" for both attributes, so "" and null are
            // recorded the same way.
            val departureAirport = payload as String?
            Airship.channel.editAttributes()
                .setAttribute("Inbound_departure_airport", departureAirport?.ifEmpty { null } ?: "NA")
                .setAttribute("app_holidays_Inbound_departure_airport", departureAirport?.ifEmpty { null } ?: "NA").apply()
        }

        1 -> (payload as Iterable<*>).iterator()
        2 -> {
            val dangerousGoodsFragment = payload as DangerousGoodsFragment
            // The flag is set and the device disconnected before navigating, so both are done by
            // the time the welcome destination opens with the "dangerous_goods" page_ref.
            DorvotiaActivity.showSessionScreen = true
            (dangerousGoodsFragment.requireActivity() as DorvotiaActivity).disconnectDorvotiaDevice()
            val bundle = Bundle().apply {
                putString("page_ref", "dangerous_goods")
            }
            dangerousGoodsFragment.findNavController().navigate(R.id.dorvotiaWelcome, bundle)
        }

        3 -> {
            val executionWindowProcessor = payload as ExecutionWindowProcessor
            val stateAtStartOfCall = executionWindowProcessor.e
            // Cancel every job in the current set, then swap in an empty set; retry if the set changed meanwhile.
            while (true) {
                val stateAtFirstRead = stateAtStartOfCall.value
                for (job: Job in stateAtFirstRead) {
                    job.cancel()
                }
                // Example: if a job is added after stateAtFirstRead was read, compareAndSet fails
                // and the loop runs again over the new set. Jobs already cancelled get cancel()
                // again, which Job tolerates.
                if (stateAtStartOfCall.compareAndSet(stateAtFirstRead, HashSetFactory.emptySet())) break
            }
        }

        4 -> "Deleting inbox messages with payload: ${payload as JsonMap}"
        5 -> {
            val job = payload as JobInfo
            JobRunner.DefaultRunner.d
            "No entries found for action ${job.action}. Rescheduling job: $job"
        }

        else -> {
            // Only the array's length reaches the message; the Message objects themselves are not
            // read.
            val messages = payload as Array<Message>
            StringConcat.wrapInt(messages.size, "Deleting  ", " messages")
        }
    }
}
