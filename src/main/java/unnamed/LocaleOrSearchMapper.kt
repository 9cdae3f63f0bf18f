/*
 * One mapping function whose behaviour depends on kind: kind 0 returns Unit, kind 1 builds a
 * Locale from a string, and any other kind tests the search selection.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.intl.Locale
import com.callarix.ui_smart_search.model.SearchData

class LocaleOrSearchMapper(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as Placeable.PlacementScope
                Unit
            }
            1 -> {
                val s = value as String
                Locale(s)
            }
            else -> {
                // A null departure list counts as zero; for example, one departure and two
                // destination codes gives true.
                val data = value as SearchData
                (data.departureSelected?.size ?: 0) > 1 || data.destinationSelected.airportCodeGroup.size > 1
            }
        }
    }
}
