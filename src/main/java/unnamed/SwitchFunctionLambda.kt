/*
 * One function object that holds two mappers chosen by type. With type 0 it snake-cases an
 * EssentialData title; any other type formats a nullable string as a departure word.
 */
package unnamed

import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.model.EssentialData

class SwitchFunctionLambda(
    private val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (type) {
            // An argument of the wrong type for the chosen branch throws ClassCastException.
            0 -> StringFormatUtils.formatStringToSnakeCase((value as EssentialData).title)
            else -> FlightsBookingData.formatDepartureWord(value as String?)
        }
    }
}
