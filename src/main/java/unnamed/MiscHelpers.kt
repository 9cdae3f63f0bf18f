/*
 * Holds stateless top-level helpers that either build strings from their arguments or store a JSON
 * object as text in shared preferences.
 */
package unnamed

import android.content.SharedPreferences
import com.callarix.block_common_utils.DateUtils
import net.bytebuddy.description.type.TypeDescription
import org.joda.time.DateTime
import org.json.JSONObject

fun concatWithDescription(
    other: String,
    description: TypeDescription
): String {
    // The type description's string form comes first, then other.
    return description.toString() + other
}

fun daysToDepartureString(dateTime: DateTime,
                          s: String,
                          dateUtils: DateUtils): String {
    // s is the message used when the converted date is null
    val date = dateTime.toDate() ?: throw NullPointerException(s)
    // Only the day count is returned, turned to text with toString, e.g. 3 becomes "3".
    val days = dateUtils.getDaysToDeparture(date)
    return days.toString()
}

fun concatThreeToBuilder(
    empty1: String?,
    empty2: String?,
    empty3: String?
): StringBuilder = StringBuilder(empty1).append(
    empty2
).append(empty3)

fun saveJsonToPrefs(
    jsonObject: JSONObject,
    editor: SharedPreferences.Editor,
    propertyName: String
) {
    // apply() writes asynchronously, so the new value may not be on disk yet when this returns;
    // the stored text is JSONObject.toString().
    editor.putString(propertyName, jsonObject.toString()).apply()
}
