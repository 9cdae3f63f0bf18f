/*
 * Holds one Airship channel attribute write until the function is invoked.
 */
package unnamed

import com.urbanairship.Airship
import java.util.Date

/** Sends one MyJet2 account date attribute. */
class MyJet2DateTask(private val kind: Int, private val key: String, private val date: Date) : () -> Unit {
    override fun invoke() {
        // The edit is saved only when apply() runs.
        Airship.channel.editAttributes().setAttribute(key, date).apply()
    }
}
