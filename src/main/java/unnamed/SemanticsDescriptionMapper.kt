/*
 * Routes each call by mode. Mode 0 sets a countdown content description for a booking, and mode 1
 * sets a given string as the content description. Any other mode passes a sequence element through
 * if it is non-null.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.utility.CommonUtility
import java.util.concurrent.TimeUnit

class SemanticsDescriptionMapper(@JvmField val target: Any?, @JvmField val mode: Int) : Function1<Any?, Any> {
	override fun invoke(_argument: Any?): Any =
			when (mode) {
				0 -> {
					val item: SingleAppBooking? = target as SingleAppBooking?

					val prev: SemanticsPropertyReceiver = _argument as SemanticsPropertyReceiver
					// Only pre-departure states get a description; a null booking or any other
					// state leaves the receiver unchanged.
					if (item?.bookingState == BookingState.PreDeparture || item?.bookingState == BookingState.InsidePreDeparture) {
						val calculateRemainingTime: Long =
								CommonUtility.calculateRemainingTime(item!!.departTimeMillis)
						// The remaining milliseconds are split into whole days plus leftover
						// hours, minutes and seconds. For example, 90061000 ms gives 1 days, 1
						// hours, 1 minutes, 1 seconds.
						val temp0 = TimeUnit.MILLISECONDS.toDays(calculateRemainingTime)
						val temp1 = TimeUnit.MILLISECONDS.toHours(calculateRemainingTime) % 24
						val temp2 = TimeUnit.MILLISECONDS.toMinutes(calculateRemainingTime) % 60
						val temp3 = TimeUnit.MILLISECONDS.toSeconds(calculateRemainingTime) % 60
						prev.contentDescription =
								"$temp0 days, $temp1 hours, $temp2 minutes, $temp3 seconds to go"

					}
					Unit
				}

				1 -> {
					(_argument as SemanticsPropertyReceiver).contentDescription =
							target as String
					Unit
				}

				else -> {
					val sequence = target as Sequence<*>
					// A non-null element is returned unchanged; a null element throws, and the
					// message names the sequence.
					_argument ?: throw IllegalArgumentException("null element found in $sequence.")
				}
			}
}
