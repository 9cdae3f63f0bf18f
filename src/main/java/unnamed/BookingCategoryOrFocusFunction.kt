/*
 * Runs one of two actions picked by caseIndex. Case 0 updates bookingCategory for
 * flight_booking_table rows matching a booking reference, over the passed SQLiteConnection. Any
 * other value emits a captured FocusInteraction into a captured MutableInteractionSource.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public class BookingCategoryOrFocusFunction public constructor(
  private val caseIndex: Int,
  private val capturedFirst: Any?,
  private val capturedSecond: Any?
) : (Any?) -> Unit {
  public override operator fun invoke(p1: Any?) {
    when (this@BookingCategoryOrFocusFunction.caseIndex) {
      0 -> {
        val bookingCategory = this.capturedFirst as String
        val bookingReference = this.capturedSecond as String
        val connection = p1 as SQLiteConnection
        val _statement: SQLiteStatement = connection.prepare("UPDATE flight_booking_table SET bookingCategory =? WHERE bookingReference = ?")
        try {
          // Bind indices are 1-based and follow the order of the placeholders: category first,
          // then reference.
          _statement.bindText(1, bookingCategory)
          _statement.bindText(2, bookingReference)
          _statement.step()
        } finally {
          // Closing in finally releases the statement even if binding or step throws.
          _statement.close()
        }
      }
      else -> {
        // p1 is the completion cause, which is not needed here
        val focusInteraction = this.capturedSecond as FocusInteraction
        (this.capturedFirst as MutableInteractionSource).tryEmit(focusInteraction)
      }
    }
  }
}
