package unnamed

import java.util.Locale

/** A count followed by its label, as the guest counters read it out: "2 adults selected". */
object PercentFormatter {
    @JvmStatic
    fun percentFormatter(value: Int, label: String): String =
        String.format(Locale.getDefault(), "%d %s", value, label)
}
