/*
 * Kind 0 stores value as a date attribute under key on the Airship channel and returns Unit; any
 * other kind returns a message reporting the subscription list fetch result.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.http.RequestResult
import java.util.Date

class AttributeOrLogAction(val value: Any?, val kind: Int,
    val key: String) : () -> Any {
  override fun invoke(): Any {
    when(kind) {
      0 -> {
        val date = value as Date?;
        val editor = Airship.channel.editAttributes();
        // A null value in kind 0 throws here, before the attribute edit is applied.
        editor.setAttribute(key, date!!).apply();
        return Unit;
      }
      else -> {
        return "Fetching contact subscription lists for ${key} finished with result: ${value as RequestResult<*>?}";
      }
    }
  }
}
