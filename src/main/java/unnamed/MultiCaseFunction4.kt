/*
 * Packs five unrelated one-argument lambdas into one class and picks the body by kind. Each case
 * casts both the captured value and the argument to its own types, so a wrong pairing fails with
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.RawQueries
import com.callarix.flow_storage.mapper.SingleAppBooking

/**
 * One-argument function whose behaviour is selected by [kind], working on the [captured] value.
 */
class MultiCaseFunction4(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // The captured booking may be null. In that case the result is true only when the
                // argument's booking reference is also null.
                val booking = captured as SingleAppBooking?
                return (o as SingleAppBooking).bookingReference == booking?.bookingReference
            }
            1 -> {
                val description = captured as String
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = description
                return Unit
            }
            2 -> return (captured as `_groups$1`).get(o as Int)
            3 -> {
                val manager = captured as RoomConnectionManager
                val database = o as SupportSQLiteDatabase
                manager.h = database
                return Unit
            }
            else -> {
                val query = captured as WorkQuery
                val database = o as WorkDatabase
                return WorkSpec.WORK_INFO_MAPPER.apply(
                    database.rawWorkInfoDao().getWorkInfoPojos(RawQueries.toRawQuery(query))
                )
            }
        }
    }
}
