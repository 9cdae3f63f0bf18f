/*
 * Holds several unrelated callbacks chosen by type. Types 0, 2 and 3 only cast their argument and
 * return Unit, and type 1 sets an empty semantics content description. Type 4 tests a
 * recent-viewed flight record for a blank departure airport name, and any other type formats a map
 * entry as a label.
 */
package unnamed

import androidx.camera.core.ImageCaptureException
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import java.util.Locale

class FilterAndFormatLambda(@JvmField val type: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (type) {
            0 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            1 -> {
                val semantics = obj as SemanticsPropertyReceiver
                semantics.contentDescription = ""
                return Unit
            }
            2 -> {
                obj as ImageCaptureException
                return Unit
            }
            3 -> {
                obj as String
                return Unit
            }
            4 -> {
                val recentViewedModel = obj as RecentViewedModel
                // Records that are not flights, and flights whose departure list is null or empty,
                // give false.
                if (recentViewedModel.isFlights) {
                    val departureDataList = recentViewedModel.flightSearchData?.departureDataList
                    if (!departureDataList.isNullOrEmpty()) {
                        // true as soon as one departure has a blank airport name
                        for (departureData in departureDataList) {
                            if (departureData.airportName.trim().isEmpty()) {
                                return true
                            }
                        }
                        return false
                    }
                }
                return false
            }
            else -> {
                val entry = obj as Map.Entry<*, *>
                val value = entry.value
                // Spaces become underscores and the key is lowercased with Locale.ROOT, so the
                // entry ("Check In", 2) yields "(2)check_in". A key that is not a String throws
                // ClassCastException.
                val key = (entry.key as String).replace(" ", "_").lowercase(Locale.ROOT)
                return "($value)$key"
            }
        }
    }
}
