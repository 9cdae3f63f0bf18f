/*
 * Packs several unrelated single-argument lambdas into one class, with the constructor's variant
 * choosing which typed overload the generic invoke calls. Only variants 0 and 1 compute anything;
 * the rest return Unit.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavHostController
import com.dynatrace.agent.events.EventThrottler
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DispatchingFunction1(private val variant: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Any variant other than 0 to 4, negatives included, falls to the last branch. An argument of
    // the wrong type makes the cast throw.
    return when (variant) {
      0 -> this.invoke(p1 as SingleAppBooking)
      1 -> this.invoke(p1 as EventThrottler.EventThrottlerType)
      2 -> this.invoke(p1 as NavHostController)
      3 -> this.invoke(p1 as Offset)
      4 -> this.invoke(p1 as SemanticsPropertyReceiver)
      else -> this.invoke(p1 as ClassSerialDescriptorBuilder)
    }
  }

  /**
   * Returns true only when the booking's holidayType is HolidayType.Flight.
   */
  fun invoke(it: SingleAppBooking): Boolean = it.holidayType is HolidayType.Flight

  /**
   * Joins the two fields with a colon, so type A and sendEvent B give "A:B".
   */
  fun invoke(eventThrottlerType: EventThrottler.EventThrottlerType): String =
    "${eventThrottlerType.type}:${eventThrottlerType.sendEvent}"

  fun invoke(navController: NavHostController): Unit = Unit

  fun invoke(it: Offset): Unit = Unit

  fun invoke(it: SemanticsPropertyReceiver): Unit = Unit

  fun invoke(it: ClassSerialDescriptorBuilder): Unit = Unit
}
