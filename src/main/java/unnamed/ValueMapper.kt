/*
 * Picks one of four conversions by mode. Mode 0 takes an Offset and returns Unit, mode 1 returns a
 * field of a queue entry, mode 2 returns the departure's airport code, and any other mode turns a
 * JSON list into stack item infos.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import com.callarix.block_flight_search_provider.models.DepartureData
import com.urbanairship.android.layout.info.StackItemInfo
import com.urbanairship.automation.utils.RetryingQueue
import com.urbanairship.json.JsonValue

/**
 * Maps the input according to the mode: ignores an offset, reads a queue entry,
 * takes an airport code or parses stack items from JSON.
 */
class ValueMapper(
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val offset = input as Offset
                // The offset is only cast, so a non-Offset input fails here; otherwise the result
                // is always Unit.
                return Unit
            }
            1 -> {
                val data = input as RetryingQueue.a_2
                return data.b
            }
            2 -> {
                val obj2 = input as DepartureData
                return obj2.airportCode
            }

            else -> {
                var stackItems: List<StackItemInfo>? = null
                val infoList: JsonValue = input as JsonValue
                val jsonList = infoList.list
                // Returns null when the JSON value is not a list; otherwise each element is parsed
                // in order.
                if (jsonList != null) {
                    stackItems = jsonList.map { value: JsonValue ->
                        StackItemInfo.fromJson(
                            value
                        )
                    }
                }
                return stackItems
            }
        }
    }
}
