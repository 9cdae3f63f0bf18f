package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import com.callarix.block_common_utils.DateUtils
import java.util.Date

/**
 * Lambda to initialize the reminderDate mutableState for UI
 */
class ReminderDateState(
    private val showReminder: Boolean,
    private val task: ChecklistTask?
) : Function0<MutableState<String>> {
    /**
     * Returns an empty string when the reminder is hidden, the task is null or it has no reminder
     * date.
     */
    override fun invoke(): MutableState<String> {
        // Get the reminder date from the task
        val reminderDate = task?.reminderDate

        // Format the reminder date using DateUtils if it is shown and reminderDate is not null
        val formattedReminderDate = if (showReminder && reminderDate != null) {
            // Date(Long) reads reminderDate as milliseconds since the epoch. The pattern gives
            // weekday, day without a leading zero, short month and four-digit year.
            DateUtils.formatDate(
                Date(reminderDate),
                "EEE d MMM yyyy"
            )
        } else {
            ""
        }
        // Create and return the mutableState string which represents the formatted reminder date
        return mutableStateOf(formattedReminderDate)
    }
}
