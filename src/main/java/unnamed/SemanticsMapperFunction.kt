/*
 * Mapper chosen by mode: it turns an essential-data title into snake case, formats a destination
 * name, or sets a fixed accessibility content description.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.ui_boardingpass.utils.StringFormatUtils
import com.callarix.ui_homescreen.model.EssentialData

// Selects one of three mappings by mode
class SemanticsMapperFunction(
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // The expected argument type changes with mode, so a mode paired with the wrong
                // argument throws ClassCastException.
                val data = p1 as EssentialData
                return StringFormatUtils.formatStringToSnakeCase(data.title)
            }
            1 -> {
                val name = p1 as String
                return FlightsBookingData.formatDestinationWordAlt(name)
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Works by side effect on the semantics receiver, so Unit is returned.
                receiver.contentDescription = "Edit personal details"
                return Unit
            }
        }
    }
}
