/*
 * Returns a value chosen by id from one captured argument. The possible results are text naming an
 * event type or a schedule id, a new DAO built on a database, Unit after running a function, or a
 * MainActivity's bottom sheet behaviour. Any other id returns the argument itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.callarix.flow_roomdb.dao.CustomerHelperVisitDao_Impl
import com.callarix.flow_roomdb.database.Jet2DB_Impl
import com.callarix.holidays.ui.activity.MainActivity
import com.urbanairship.analytics.Event
import com.urbanairship.automation.engine.PreparedScheduleInfo

public class SwitchedSupplier3(private val argument: Any?, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? = when(this.id) {
        0 -> {
            val it = argument as Event
            "Adding event: " + (it.type)
        }

        1 -> {
            val it = argument as PreparedScheduleInfo
            "Failed to resolve adapter " + (it.scheduleId)
        }

        2 -> {
            val database = argument as Jet2DB_Impl
            CustomerHelperVisitDao_Impl(database)
        }

        3 -> {
            val action = argument as Function0<*>
            action()
            Unit
        }

        4 -> {
            // Throws if the activity's bottomSheetDialog is null.
            val it = argument as MainActivity
            (it as MainActivity).bottomSheetDialog!!.behavior
        }

        else -> argument
    }
}
