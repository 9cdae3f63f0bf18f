/*
 * Bundles four mappers chosen by selector: 0 returns Unit, 1 reads a destination's code, 2
 * rewrites a segment string, and any other selector tests whether a menu item's tag equals
 * holiday_experiences. Each branch casts p1 to the type it needs, so a wrong input type throws.
 */
package unnamed

import com.callarix.block_common_models.sidemenu.MenuItemModel
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne

class MenuAndSegmentMapper(val selector: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> return Unit
            1 -> return (p1 as DestinationLevelOne).code
            2 -> {
                val segment = p1 as String
                // Split at the first '[' and cut the part before it at its first '-'.
                val indexOf = segment.indexOf('[')
                var substring: String
                if (indexOf >= 0) {
                    substring = segment.substring(0, indexOf)
                } else {
                    substring = segment
                }
                var str: String
                if (indexOf >= 0) {
                    str = segment.substring(indexOf)
                } else {
                    str = ""
                }
                // Only the head is cut at '-', so a dash inside the bracketed tail is kept.
                var indexOf2 = substring.indexOf('-')
                if (indexOf2 >= 0) {
                    substring = substring.substring(0, indexOf2)
                }
                return TextJoiner.join(substring, str)
            }

            else -> return (p1 as MenuItemModel).tag == "holiday_experiences"
        }
    }
}
