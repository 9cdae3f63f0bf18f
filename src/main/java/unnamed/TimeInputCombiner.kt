/*
 * Combines hour and minute text into the time state and clears the error flag on every call.
 */
package unnamed

import androidx.compose.runtime.MutableState

class TimeInputCombiner(
    val timeText: MutableState<String>,
    val hasTimeState: MutableState<Boolean>,
    val showErrorState: MutableState<Boolean>
) : (String, String) -> Unit {

    override fun invoke(hours: String, minute: String) {
        if (hours.isNotEmpty() && minute.isNotEmpty()) {
            // For example, 09 and 30 give 09:30, while an empty part leaves the old time
            // unchanged.
            val newTime = "$hours:$minute"
            timeText.value = newTime
            hasTimeState.value = timeText.value.isNotEmpty()
        }
        showErrorState.value = false
    }

}
