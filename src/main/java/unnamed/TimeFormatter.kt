package unnamed

import java.time.format.DateTimeFormatter

/** The time format of the flight tab's spoken flight details ("10:05"). */
object TimeFormatter {
    fun create(): DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
}
