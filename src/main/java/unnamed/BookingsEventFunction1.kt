/*
 * Acts as one function object whose branch is fixed by the constructor's variant. Variant 0
 * accepts a placement scope and returns Unit, variant 1 turns a Char into a String, and any other
 * variant posts a bookings event.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import com.callarix.block_common_models.SharedEvents
import org.greenrobot.eventbus.EventBus

public class BookingsEventFunction1(private val variant: Int) : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? {
    return when (variant) {
      0 -> {
        p1 as Placeable.PlacementScope
        Unit
      }
      1 -> {
        (p1 as Char).toString()
      }
      else -> {
        p1 as String
        // A sticky post keeps the event in EventBus, so subscribers that register later still
        // receive it.
        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2Bookings("personal_details"))
        Unit
      }
    }
  }
}
