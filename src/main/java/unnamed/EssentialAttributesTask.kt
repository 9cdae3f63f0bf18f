/*
 * Fills the caller's holders from the booking, treating each missing count as 0, then writes one
 * Airship attribute batch where each count becomes 1 when positive and 0 otherwise.
 */
package unnamed

import com.callarix.block_common_models.booking.BookingData
import com.urbanairship.Airship
import kotlin.jvm.internal.Ref

/**
 * Sends a holiday booking's essentials as 0/1 flags under the essentials keys and their holidays_
 * twins. The holders receive the seat, bag and meal counts and whether insurance is booked.
 */
class EssentialAttributesTask(
    private val bookingData: BookingData,
    private val seatCount: Ref.IntRef,
    private val hasInsurance: Ref.BooleanRef,
    private val bagCount: Ref.ObjectRef<Any?>,
    private val additionalBagCount: Ref.IntRef,
    private val mealCount: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        seatCount.element = bookingData.reservedSeats ?: 0
        mealCount.element = bookingData.bookedMeals ?: 0
        additionalBagCount.element = bookingData.numberOfAdditionalBags ?: 0
        // This holder is typed Any?, so it is read back below with an Int cast.
        bagCount.element = bookingData.numberOfInclusiveBags ?: 0
        // Insurance is a number here: 2 gives true, while 0 or a missing value gives false.
        hasInsurance.element = (bookingData.insurance ?: 0) > 0
        // For example, 3 reserved seats and no meals give essentials_reserved_seats 1 and
        // essentials_meal 0.
        val flag = { count: Int -> if (count > 0) 1 else 0 }
        // All nine attributes go out in one apply, and additional baggage is the one count written
        // under a single key.
        Airship.channel.editAttributes()
            .setAttribute("essentials_reserved_seats", flag(seatCount.element))
            .setAttribute("holidays_essentials_reserved_seats", flag(seatCount.element))
            .setAttribute("essentials_meal", flag(mealCount.element))
            .setAttribute("holidays_essentials_meal", flag(mealCount.element))
            .setAttribute("essentials_insurance", if (hasInsurance.element) 1 else 0)
            .setAttribute("holidays_essentials_insurance", if (hasInsurance.element) 1 else 0)
            .setAttribute("essentials_inclusive_baggage", flag(bagCount.element as Int))
            .setAttribute("holidays_essentials_inclusive_baggage", flag(bagCount.element as Int))
            .setAttribute("essentials_additional_baggage", flag(additionalBagCount.element))
            .apply()
    }
}
