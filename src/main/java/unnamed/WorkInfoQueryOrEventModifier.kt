/*
 * For the work query, the statement is stepped twice. The first pass gives each returned work spec
 * id an empty list in two maps. The maps are then passed to impl.b and impl.a. The second pass
 * over the same rows builds one WorkInfoPojo per row.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters
import com.dynatrace.agent.api.OkHttpEventModifier
import okhttp3.Request

/**
 * Kind 0 lets an OkHttp event modifier modify the event of a request and its error;
 * any other kind loads the work infos of the work with a given name.
 */
class WorkInfoQueryOrEventModifier(
    private val kind: Int,
    private val requestOrName: Any?,
    private val throwableOrDao: Any?,
) : Function1<Any?, Any?> {

    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException when the constructor values or the argument
                // do not match the kind.
                val req = requestOrName as Request
                val throwable = throwableOrDao as Throwable
                val modifier = p1 as OkHttpEventModifier
                return modifier.modifyEvent(req, throwable)
            }
            else -> {
                val workName = requestOrName as String
                val impl = throwableOrDao as WorkSpecDao_Impl
                val con = p1 as SQLiteConnection
                val sql =
                    "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                val stmt = con.prepare(sql)
                val result = ArrayList<WorkSpec.WorkInfoPojo>()
                try {
                    stmt.bindText(1, workName)
                    // Both maps are keyed by work spec id, which is column 0 of the query, and
                    // hold one list per id.
                    val map = ArrayMap<String, ArrayList<String>>()
                    val progressMap = ArrayMap<String, ArrayList<Data>>()
                    while (stmt.step()) {
                        val key = stmt.getText(0)
                        // containsKey keeps the first list when an id repeats, so each id maps to
                        // exactly one list.
                        if (!map.containsKey(key)) map.put(key, ArrayList())
                        val key2 = stmt.getText(0)
                        if (!progressMap.containsKey(key2)) progressMap.put(key2, ArrayList())
                    }
                    // Rewinds the statement so that the second loop reads the same rows again from
                    // the first one.
                    stmt.reset()
                    // These calls come only after the first pass, once every id has its entry in
                    // both maps.
                    impl.b(con, map)
                    impl.a(con, progressMap)
                    // Column indexes follow the SELECT list, not the constructor order: 14, 15 and
                    // 16 are initial_delay, interval_duration and flex_duration; 5 and 6 are the
                    // network type and request; 7 to 10 are the four requires_ flags, where a
                    // stored 1 becomes true and 0 becomes false.
                    while (stmt.step()) {
                        // getValue expects each id to have been added by the first loop and throws
                        // NoSuchElementException otherwise; the result keeps the row order.
                        result.add(
                            WorkSpec.WorkInfoPojo(
                                stmt.getText(0),
                                WorkTypeConverters.intToState(stmt.getLong(1).toInt()),
                                Data.fromByteArray(stmt.getBlob(2)),
                                stmt.getLong(14),
                                stmt.getLong(15),
                                stmt.getLong(16),
                                Constraints(
                                    WorkTypeConverters.toNetworkRequest(stmt.getBlob(6)),
                                    WorkTypeConverters.intToNetworkType(stmt.getLong(5).toInt()),
                                    stmt.getLong(7).toInt() != 0,
                                    stmt.getLong(8).toInt() != 0,
                                    stmt.getLong(9).toInt() != 0,
                                    stmt.getLong(10).toInt() != 0,
                                    stmt.getLong(11),
                                    stmt.getLong(12),
                                    WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(13)),
                                ),
                                stmt.getLong(3).toInt(),
                                WorkTypeConverters.intToBackoffPolicy(stmt.getLong(17).toInt()),
                                stmt.getLong(18),
                                stmt.getLong(19),
                                stmt.getLong(20).toInt(),
                                stmt.getLong(4).toInt(),
                                stmt.getLong(21),
                                stmt.getLong(22).toInt(),
                                map.getValue(stmt.getText(0)),
                                progressMap.getValue(stmt.getText(0)),
                            )
                        )
                    }
                } finally {
                    // Closing in finally frees the statement even when a step, cast or converter
                    // throws; when no rows match, the result is an empty list.
                    stmt.close()
                }
                return result
            }
        }
    }
}
