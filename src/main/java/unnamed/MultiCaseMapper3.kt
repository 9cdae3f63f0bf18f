/*
 * Maps a value by kind. Kind 0 checks that the value is a nullable String and returns null. Kind 1
 * snake-cases an essential item's count, and any other kind formats a departure word.
 */
package unnamed

import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.model.EssentialData

class MultiCaseMapper3(val kind:Int) : (Any?) -> Any?{
    override fun invoke(value: Any?)=when(kind){
        0->{
            value as String?
            null
        }
        1-> StringFormatUtils.formatStringToSnakeCase(
            (value as EssentialData).count.toString())
        else->FlightsBookingData.formatDepartureWordAlt(value as String)

    }
}
