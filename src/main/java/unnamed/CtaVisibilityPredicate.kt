/*
 * Runs one of two callbacks, chosen by mode. Mode 0 decides whether a CTA item is visible on a
 * HotelFragment, using the captured fragment and days-left count. Any other mode runs
 * applyApiResponseEntity on the connection passed in, with the captured DAO and entity.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.CtaItemData
import com.callarix.flow_roomdb.dao.SmartSearchDao_Jet2DB_Impl
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.ui.fragment.HotelFragment

class CtaVisibilityPredicate(val mode: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
   override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val fragment = first as HotelFragment
                val daysLeft = second as Int?
                val ctaItemData = p1 as CtaItemData
                val bookingData = fragment.bookingData
                // A change_departure_date item is always hidden. Villa and trade bookings always
                // show the item. Other bookings show it only when daysLeft, which must then be
                // non-null, is below visibilityBeforeDeparture, or below 48 when that is missing.
                // For example, 30 days left against the default gives true.
                if(ctaItemData.tag =="change_departure_date" ){
                    false
                }
                else if(bookingData.holidayType?.let { getHolidayType(it) } != HolidayType.Villas && bookingData.isTradeBooking != true) daysLeft!! < (ctaItemData.visibilityBeforeDeparture ?: 48) else true
            }
            // Room query body run on the given connection
            else -> SmartSearchDao_Jet2DB_Impl.applyApiResponseEntity(
                first as SmartSearchDao_Jet2DB_Impl,
                second as ApiResponseEntity,
                p1 as SQLiteConnection
            )
        }
    }
}
