/*
 * Returns one of four values on demand, chosen by kind. Three are message strings built from the
 * payload, and one is a new BookingDao_Impl over a Jet2DB_Impl. The payload must have the type its
 * kind expects, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.callarix.flow_roomdb.dao.BookingDao_Impl
import com.callarix.flow_roomdb.database.Jet2DB_Impl
import com.urbanairship.automation.engine.PreparedScheduleInfo
import kotlin.jvm.internal.Ref

class LazyValueSupplier2(
   private val payload: Any?,
   private val kind: Int
) : Any(), Function0<Any?> {
   override fun invoke(): Any? {
        // Every kind other than 0, 1 or 2 gives the landing-page message. For example, kind 7
        // still casts payload to Ref.ObjectRef.
        return when (kind) {
            0 -> "Setting conversion send ID: ${payload as String}"
            1 -> "Schedule ${(payload as PreparedScheduleInfo).scheduleId} display adapter not ready"
            2 -> BookingDao_Impl(payload as Jet2DB_Impl)
            else -> "Landing page URL is not allowed ${(payload as Ref.ObjectRef<*>).element}"
        }
    }
}
