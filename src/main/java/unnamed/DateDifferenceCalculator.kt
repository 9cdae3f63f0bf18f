package unnamed

import com.callarix.block_common_utils.DateUtils
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Lead time of a flight-only booking for analytics: whole calendar days from the date the booking
 * was stored to its departure, as text. A missing departure counts as today (Joda's null instant).
 */
object DateDifferenceCalculator {
    fun calculate(departure: Date?, bookedOn: LocalDate): String =
        Days.daysBetween(bookedOn, LocalDate(departure)).days.toString()

    fun daysBetween(departure: Date?, bookedOn: LocalDate): String = calculate(departure, bookedOn)

    fun calculateDifference(departure: Date?, bookedOn: LocalDate): String = calculate(departure, bookedOn)

    fun dateDifferenceCalculator(departure: Date?, bookedOn: LocalDate): String = calculate(departure, bookedOn)

    fun getDifferenceBetweenDatesInDays(departure: Date?, bookedOn: LocalDate): String = calculate(departure, bookedOn)

    fun daysToDepartureString(dateTime: DateTime, s: String, dateUtils: DateUtils): String =
        unnamed.daysToDepartureString(dateTime, s, dateUtils)
}

fun daysToDepartureString(departure: Date?, bookedOn: LocalDate): String =
    DateDifferenceCalculator.calculate(departure, bookedOn)
