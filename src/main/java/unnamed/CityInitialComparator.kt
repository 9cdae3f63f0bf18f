/*
 * Compares one character from each name, so cities that share an initial compare as equal; a
 * stable sort keeps such cities in their input order.
 */
package unnamed

import com.callarix.block_common_models.CityBreakDestinationModel

import java.util.Locale

// Orders destinations by the upper-cased first letter of their city.
class CityInitialComparator : Function2<CityBreakDestinationModel, CityBreakDestinationModel, Int> {
    override fun invoke(
        o1: CityBreakDestinationModel,
        o2: CityBreakDestinationModel
    ): Int {
        // city[0] throws on an empty city name. Upper-casing uses the device locale, so the order
        // can vary by locale.
        val s1 = o1.city[0].toString().uppercase(Locale.getDefault())
        val s2 = o2.city[0].toString().uppercase(Locale.getDefault())
        return s1.compareTo(s2)
    }
}
