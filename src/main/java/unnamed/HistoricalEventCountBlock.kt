/*
 * Acts as a rules-engine function that counts matching history events for a HistoricalCondition,
 * returning 0 instead of failing.
 */
package unnamed

import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.launch.rulesengine.getHistoricalEventCount
import com.adobe.marketing.mobile.launch.rulesengine.json.HistoricalCondition
import com.adobe.marketing.mobile.rulesengine.FunctionBlock

internal class HistoricalEventCountBlock(private val condition: HistoricalCondition) : FunctionBlock {
    override fun execute(args: Array<out Any?>): Any {
        return try {
            @Suppress("UNCHECKED_CAST")
            val eventHistoryRequests = args[0] as List<EventHistoryRequest>
            val uniqueIdentifier = args[1] as String
            eventHistoryRequests.getHistoricalEventCount(
                uniqueIdentifier,
                condition.b
            )
        } catch (exception: Exception) {
            // Any failure, such as a bad cast or missing argument, yields a count of 0.
            0
        }
    }
}
