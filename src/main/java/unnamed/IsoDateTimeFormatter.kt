package unnamed

import java.time.format.DateTimeFormatter

/** Parses the local date-times of flight bookings and live flight updates ("2026-05-01T10:00:00"). */
object IsoDateTimeFormatter {
    fun create(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
}
