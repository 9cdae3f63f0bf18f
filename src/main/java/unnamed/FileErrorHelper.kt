package unnamed

import java.time.format.DateTimeFormatter
import java.util.Locale

/** The date format of the flight tab's spoken flight details, as its date labels ("Fri 1 May 2026"). */
object FileErrorHelper {
    fun create(): DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.UK)
}
