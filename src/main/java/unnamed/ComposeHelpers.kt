@file:JvmName("ComposeHelpers")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.media3.common.util.Log
import kotlin.jvm.internal.Intrinsics

/**
 * Adds the measured placeable and returns totalWidth + width; width is not read from the
 * placeable, so 100 and 40 give 140.
 */
fun addMeasurement(measurable: Measurable, constraints: Constraints, placeables: ArrayList<Placeable>, totalWidth: Int, width: Int): Int {
    placeables.add(measurable.measure(constraints))
    return totalWidth + width
}

fun logWarning(prefix: String, message: String, tag: String) {
    // Prefix and message are joined with no separator.
    Log.w(
        tag,
        StringBuilder(prefix).append(message).toString()
    )
}

/**
 * Returns the iterator of [sequence] after checking that [sequence] and [count] are not null.
 * @param sequenceName the name reported when [sequence] is null
 * @param countName the name reported when [count] is null
 */
fun <T> checkedIterator(sequence: Sequence<T>, sequenceName: String, count: (T) -> Int, countName: String): Iterator<T> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(count, countName)
    return sequence.iterator()
}

/**
 * Prefix comes first: (5, "n=") gives "n=5".
 */
fun appendInt(value: Int, prefix: String): String {
    return "$prefix$value"
}

/**
 * Mutates builder and returns all its contents, including earlier text.
 */
fun appendAndBuild(builder: StringBuilder, text: String, value: Int): String {
    builder.append(text)
    builder.append(value)
    return builder.toString()
}
