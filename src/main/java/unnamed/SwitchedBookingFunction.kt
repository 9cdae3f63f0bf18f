/*
 * Picks one of four small callbacks over target by kind. Kinds 0 and 1 write accessibility
 * descriptions into a semantics receiver, 2 hands a wrapped SQLite statement to a stored function,
 * and any other kind stores a string into a MutableState. Each branch casts target and value to
 * the types it expects, so a mismatched pair throws ClassCastException; every branch returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.BindOnlySQLiteStatement
import androidx.sqlite.SQLiteStatement
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.utility.CommonUtility
import java.util.concurrent.TimeUnit

/** Several small callbacks over [target], the one to run is chosen by [kind]. */
class SwitchedBookingFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val booking = target as SingleAppBooking?
                val receiver = value as SemanticsPropertyReceiver
                // The remaining time is split into units, each taken modulo its parent unit except
                // days. For example, 90061000 ms reads 1 days, 1 hours, 1 minutes, 1 seconds.
                val remainingTime = CommonUtility.calculateRemainingTime(booking?.departTimeMillis)
                val unit = TimeUnit.MILLISECONDS
                val days = unit.toDays(remainingTime)
                val hours = unit.toHours(remainingTime) % 24
                val minutes = unit.toMinutes(remainingTime)
                receiver.contentDescription =
                    "$days days, $hours hours, ${minutes % 60} minutes, ${unit.toSeconds(remainingTime) % 60} seconds to go"
                return Unit
            }
            1 -> {
                val text = target as String?
                val receiver = value as SemanticsPropertyReceiver
                // A null text is printed as the word null ahead of the formatted date and time.
                receiver.contentDescription = "$text (${DateUtils.getFormattedDateTime()})"
                return Unit
            }
            2 -> {
                // The statement is wrapped before it is handed over, and the function's result is
                // discarded.
                val function = target as (Any?) -> Any?
                function.invoke(BindOnlySQLiteStatement(value as SQLiteStatement))
                return Unit
            }
            else -> {
                (target as MutableState<String?>).value = value as String?
                return Unit
            }
        }
    }
}
