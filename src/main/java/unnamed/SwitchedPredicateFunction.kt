/*
 * Bundles four one-argument lambdas chosen by variant. Variant 0 flags a flight recently-viewed
 * entry whose departure list has a blank airport name. Variant 1 tests an HPBS item's tag, variant
 * 2 maps a level-1 destination to its name, and any other variant rebuilds a TextFieldValue from a
 * saved two-element list. The file-level suppression lets the code refer to Compose members that
 * are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.callarix.block_common_models.flight.resources.DestinationLevel1
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_models.recent_viewed.RecentViewedModel

// Several single-argument functions share this class; variant selects which one runs
class predicateFunction(@JvmField val variant: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                // True when a flight search has a departure without an airport name
                val recentViewedModel = obj as RecentViewedModel
                // Non-flight entries and null or empty departure lists give false; a
                // whitespace-only name such as "  " counts as blank and gives true.
                var z = false
                if (recentViewedModel.isFlights) {
                    val departureData = recentViewedModel.flightSearchData?.departureDataList
                    if (!departureData.isNullOrEmpty()) {
                        for (data in departureData) {
                            if (data.airportName.trim().isEmpty()) {
                                z = true
                                break
                            }
                        }
                    }
                }
                return z
            }
            1 -> {
                // A null item yields a null tag, which compares unequal to the string, so the
                // result is false.
                val hPBSItem = obj as HPBSItem?
                return hPBSItem?.tag == "resort_flight_check_in"
            }
            2 -> {
                val destinationLevel1 = obj as DestinationLevel1
                return destinationLevel1.name
            }
            else -> {
                // Restores a TextFieldValue from its saved [text, selection] list
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<Any?>
                val obj3 = list[0]
                val annotatedStringSaver = AnnotatedStringSaver
                // A null first entry gives no annotated string, and so does false unless the saver
                // is a NonNullValueClassSaver; any other value is restored through the saver.
                val annotatedString =
                    if (obj3 == false && annotatedStringSaver !is NonNullValueClassSaver<*, *> || obj3 == null) {
                        null
                    } else {
                        annotatedStringSaver.restore(obj3)
                    }
                val obj4 = list[1]
                val saver = TextRange.Saver
                // The selection entry follows the same rule as the text entry, using the TextRange
                // saver.
                val range =
                    if ((obj4 != false || saver is NonNullValueClassSaver<*, *>) && obj4 != null) {
                        saver.restore(obj4)
                    } else {
                        null
                    }
                // Both parts must restore to non-null values; a null text or selection throws
                // NullPointerException here.
                return TextFieldValue(annotatedString!!, range!!)
            }
        }
    }
}
