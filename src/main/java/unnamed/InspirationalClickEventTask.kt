package unnamed

import com.urbanairship.analytics.CustomEvent

/** Tracks an inspirational search click as an Airship custom event with its value. */
class InspirationalClickEventTask(private val kind: Int, private val eventName: String, private val value: String) : () -> Unit {
    override fun invoke() {
        CustomEvent.newBuilder(eventName).addProperty("value", value).build().track()
    }
}
