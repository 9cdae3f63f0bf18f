/*
 * Runs one of two actions chosen by kind: kind 0 writes a region value into the Airship channel
 * attributes and returns Unit, and any other kind returns a message built from the element held in
 * a Ref payload.
 */
package unnamed

import com.urbanairship.Airship
import java.io.Serializable
import kotlin.jvm.internal.Ref

class AirshipTask(
    private val payload: Serializable?,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // A null or empty region is stored as "NA" in both attributes, and the edits take
            // effect only when apply is called.
            0 -> {
                // Sets the region and holidays region attributes on the Airship channel.
                val region = payload as String?
                Airship.getChannel()
                    .editAttributes()
                    .setAttribute(
                        "region",
                        region?.takeIf { it.isNotEmpty() } ?: "NA"
                    )
                    .setAttribute(
                        "holidays_region",
                        region?.takeIf { it.isNotEmpty() } ?: "NA"
                    )
                    .apply()
                Unit
            }

            else -> {
                "Received a Push with an in-app message ${(payload as Ref.ObjectRef<*>).element})"
            }
        }
}
