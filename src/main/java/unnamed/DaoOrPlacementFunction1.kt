/*
 * Works as one Function1 whose branch is chosen by kind. Kind 0 passes a SQLite connection and a
 * constraint entity to the frequency-limit DAO's d.handle. Any other kind places the captured
 * Placeable at the receiver's x and y offsets, rounded to pixels.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import com.urbanairship.automation.limits.storage.ConstraintEntity
import com.urbanairship.automation.limits.storage.FrequencyLimitDao_Impl

class DaoOrPlacementFunction1(
  val kind: Int,
  val receiver: Any?,
  val argument: Any?
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        (receiver as FrequencyLimitDao_Impl).d.handle(
          p1 as SQLiteConnection,
          argument as ConstraintEntity
        )
        return Unit
      }

      else -> {
        with(receiver as RtlOffsetPlacement) {
          val scope = p1 as Placeable.PlacementScope
          // placeRelative mirrors x in right-to-left layouts, while place always measures x from
          // the left edge.
          if (rtlAware) {
            with(scope) {
              (argument as Placeable).placeRelative(
                x = x.roundToPx(),
                y = y.roundToPx(),
                zIndex = 0f,
              )
            }
          } else {
            with(scope) {
              (argument as Placeable).place(
                x = x.roundToPx(),
                y = y.roundToPx(),
                zIndex = 0f,
              )
            }
          }
        }
        return Unit
      }
    }
  }
}
