/*
 * Runs one of three jobs chosen by the Int kind, casting first, second, third and the argument to
 * what that job needs. Kind 0 fills a RecyclerView with a horizontal promo carousel, kind 1 adds
 * one lazy list item per offer, and any other kind runs a SQL query and maps every row to a
 * WorkSpec.WorkInfoPojo. The query path reads the result twice: first to collect each distinct id
 * into two maps, then, after the maps go to the DAO, to build the rows with the tag and progress
 * lists stored under their ids. The suppression lets the file reach members that Kotlin visibility
 * would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.model.RawWorkInfoDao_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.NetworkRequestCompat
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_widget.Jet2TextView
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment
import com.callarix.ui_homescreen.ui.adapter.PromoCardsAdapter
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment

/**
 * The three values have no fixed types; each branch gives them a different meaning, so callers
 * must pair them with the right kind.
 */
class MultiCaseFunction5(val first: Any?, val second: Any?, val kind: Int, val third: Any?) :
    Function1<Any, Any> {
    /**
     * Returns Unit for the two UI kinds and an ArrayList of WorkInfoPojo for the query kind.
     */
    override fun invoke(p1: Any): Any {
        // Kinds 0 and 1 pick the UI jobs; every other value, negative ones included, takes the
        // query path.
        return when (kind) {
            0 -> {
                // All casts run before any work, so a wrong pairing of values and kind fails
                // before the views are touched.
                val recyclerView = first as RecyclerView
                val fragment = second as FlightsHomePanelFragment
                // Only the terms view may be null; a null first or second fails its cast here.
                val termsView = third as Jet2TextView?
                val offers = p1 as ArrayList<PromoOfferItem>
                // A new horizontal, non-reversed LinearLayoutManager is set on every call,
                // replacing any earlier one.
                recyclerView.layoutManager =
                    LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
                // When no terms view is given, only the list is set up.
                if (termsView != null) {
                    // Terms are only shown when at least one offer carries terms and conditions
                    termsView.visibility =
                        if (offers.any { it.isTermCondition == true }) View.VISIBLE else View.GONE
                }
                // With no current booking the holiday type is null, and that null goes to the
                // adapter.
                val booking = fragment.currentBooking
                val holidayType = booking?.holidayType
                val adapter: RecyclerView.Adapter<PromoCardsAdapter.ViewHolder> =
                    PromoCardsAdapter(offers, true, holidayType, fragment)
                recyclerView.adapter = adapter
                // The adapter is attached first, so the notification goes to this RecyclerView.
                adapter.notifyDataSetChanged()
                Unit
            }

            1 -> {
                // The list is read only for its size here; the whole list, the fragment and the
                // haptic feedback are captured by the item content.
                val offers = first as List<*>
                val fragment = second as MyJet2OffersFragment
                val hapticFeedback = third as HapticFeedback
                val scope = p1 as LazyListScope
                // One item per offer, so an empty list adds no items; every index is drawn by the
                // same composable lambda instance, created with a fixed key.
                scope.items(
                    offers.size,
                    itemContent = composableLambdaInstance(
                        1964782157,
                        true,
                        OfferCardItemContent(offers, fragment, hapticFeedback)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }

            else -> {
                // The connection comes from the call argument, while the SQL text, bound query and
                // DAO come from the constructor, so the same instance can run the query on any
                // connection.
                val roomConnection = p1 as SQLiteConnection
                val _sql = first as String
                val query = second as RoomRawQuery
                // rawWorkInfoDao_Impl is used here only for its b and a calls on the two maps.
                val rawWorkInfoDao_Impl = third as RawWorkInfoDao_Impl
                // The statement is prepared before the try, so a failing prepare leaves nothing to
                // close; after that, the finally block closes it on every path.
                val statement =
                    roomConnection.prepare(_sql)
                // The try covers binding, both passes and the DAO calls, so the statement is
                // closed even if any of them throws.
                try {
                    // Arguments are bound by the query's own binding function before any column
                    // lookup or step.
                    query.getBindingFunction().invoke(statement)
                    // Each lookup yields -1 when the result has no column of that name; the row
                    // loop below turns -1 into either an error or a default.
                    val _columnIndexOfId =
                        getColumnIndex(
                            statement,
                            "id"
                        )
                    val _columnIndexOfState =
                        getColumnIndex(
                            statement,
                            "state"
                        )
                    val _columnIndexOfOutput =
                        getColumnIndex(
                            statement,
                            "output"
                        )
                    val _columnIndexOfInitialDelay =
                        getColumnIndex(
                            statement,
                            "initial_delay"
                        )
                    val _columnIndexOfIntervalDuration =
                        getColumnIndex(
                            statement,
                            "interval_duration"
                        )
                    val _columnIndexOfFlexDuration =
                        getColumnIndex(
                            statement,
                            "flex_duration"
                        )
                    val _columnIndexOfRunAttemptCount =
                        getColumnIndex(
                            statement,
                            "run_attempt_count"
                        )
                    val _columnIndexOfBackoffPolicy =
                        getColumnIndex(
                            statement,
                            "backoff_policy"
                        )
                    val _columnIndexOfBackoffDelayDuration =
                        getColumnIndex(
                            statement,
                            "backoff_delay_duration"
                        )
                    val _columnIndexOfLastEnqueueTime =
                        getColumnIndex(
                            statement,
                            "last_enqueue_time"
                        )
                    val _columnIndexOfPeriodCount =
                        getColumnIndex(
                            statement,
                            "period_count"
                        )
                    val _columnIndexOfGeneration =
                        getColumnIndex(
                            statement,
                            "generation"
                        )
                    val _columnIndexOfNextScheduleTimeOverride =
                        getColumnIndex(
                            statement,
                            "next_schedule_time_override"
                        )
                    val _columnIndexOfStopReason =
                        getColumnIndex(
                            statement,
                            "stop_reason"
                        )
                    val _columnIndexOfRequiredNetworkType =
                        getColumnIndex(
                            statement,
                            "required_network_type"
                        )
                    val _columnIndexOfRequiredNetworkRequestCompat =
                        getColumnIndex(
                            statement,
                            "required_network_request"
                        )
                    val _columnIndexOfRequiresCharging =
                        getColumnIndex(
                            statement,
                            "requires_charging"
                        )
                    val _columnIndexOfRequiresDeviceIdle =
                        getColumnIndex(
                            statement,
                            "requires_device_idle"
                        )
                    val _columnIndexOfRequiresBatteryNotLow =
                        getColumnIndex(
                            statement,
                            "requires_battery_not_low"
                        )
                    val _columnIndexOfRequiresStorageNotLow =
                        getColumnIndex(
                            statement,
                            "requires_storage_not_low"
                        )
                    val _columnIndexOfTriggerContentUpdateDelay =
                        getColumnIndex(
                            statement,
                            "trigger_content_update_delay"
                        )
                    val _columnIndexOfTriggerMaxContentDelay =
                        getColumnIndex(
                            statement,
                            "trigger_max_content_delay"
                        )
                    val _columnIndexOfContentUriTriggers =
                        getColumnIndex(
                            statement,
                            "content_uri_triggers"
                        )
                    // Both maps use the work id as key and start with empty lists, one entry per
                    // distinct id even when the id appears in several rows.
                    val _collectionTags =
                        ArrayMap<String, ArrayList<String>>()
                    // Progress entries are Data values, collected per id in the same way as the
                    // tags.
                    val _collectionProgress =
                        ArrayMap<String, ArrayList<Data>>()
                    // First pass: only the id column is read, to register keys; for rows with ids
                    // a, b, a, the maps end with the two keys a and b.
                    while (statement.step()) {
                        val _tmpKey =
                            statement.getText(
                                _columnIndexOfId
                            )
                        // The containsKey check keeps an existing list, so a repeated id does not
                        // replace the list already registered.
                        if (!(_collectionTags.containsKey(_tmpKey))) {
                            val _item =
                                ArrayList<String>()
                            _collectionTags.put(
                                _tmpKey,
                                _item
                            )
                        }
                        val _tmpKey_1 =
                            statement.getText(
                                _columnIndexOfId
                            )
                        // Same registration for the progress map; both maps end with the same key
                        // set.
                        if (!(_collectionProgress.containsKey(_tmpKey_1))) {
                            val _item_1 =
                                ArrayList<Data>()
                            _collectionProgress.put(
                                _tmpKey_1,
                                _item_1
                            )
                        }
                    }
                    // reset rewinds the statement so the second loop steps through the same rows
                    // again from the first one.
                    statement.reset()
                    // The registered key sets go to the DAO, with the same connection, before the
                    // rows are built; the second pass reads its lists from these maps.
                    rawWorkInfoDao_Impl.b(
                        roomConnection,
                        _collectionTags
                    )
                    // The progress map goes to the DAO in the same way, right after the tag map.
                    rawWorkInfoDao_Impl.a(roomConnection, _collectionProgress)
                    // Result rows are appended in the order the statement returns them.
                    val _result =
                        ArrayList<WorkSpec.WorkInfoPojo>()
                    // Second pass: one WorkInfoPojo per row, with each column read through the
                    // index found above.
                    while (statement.step()) {
                        // Each field is declared first and assigned exactly once in one branch, so
                        // a branch that neither assigns nor throws would not compile.
                        val _item_2:
                                WorkSpec.WorkInfoPojo
                        val _tmpId: String
                        // Required columns: when the index is -1, error throws
                        // IllegalStateException and the whole call fails, after the finally block
                        // closes the statement.
                        if (_columnIndexOfId != -1) {
                            _tmpId =
                                statement.getText(
                                    _columnIndexOfId
                                )
                        } else {
                            error("Missing value for a NON-NULL column 'id', found NULL value instead.")
                        }
                        val _tmpState: WorkInfo.State
                        if (_columnIndexOfState != -1) {
                            // The stored state is a long narrowed to Int and converted by
                            // WorkTypeConverters.intToState.
                            _tmpState =
                                WorkTypeConverters.intToState(
                                    statement.getLong(_columnIndexOfState)
                                        .toInt()
                                )
                        } else {
                            error("Missing value for a NON-NULL column 'state', found NULL value instead.")
                        }
                        val _tmpOutput: Data
                        if (_columnIndexOfOutput != -1) {
                            // output is a blob decoded with Data.fromByteArray.
                            val _tmp =
                                statement.getBlob(_columnIndexOfOutput)
                            _tmpOutput = Data.fromByteArray(_tmp)
                        } else {
                            error("Missing value for a NON-NULL column 'output', found NULL value instead.")
                        }
                        val _tmpInitialDelay: Long
                        if (_columnIndexOfInitialDelay != -1) {
                            // Optional long columns such as this one fall back to 0 when the
                            // result lacks them.
                            _tmpInitialDelay =
                                statement.getLong(
                                    _columnIndexOfInitialDelay
                                )
                        } else {
                            // initial_delay, interval_duration and flex_duration each give 0 when
                            // their column is missing.
                            _tmpInitialDelay = 0
                        }
                        val _tmpIntervalDuration: Long
                        if (_columnIndexOfIntervalDuration != -1) {
                            _tmpIntervalDuration =
                                statement.getLong(
                                    _columnIndexOfIntervalDuration
                                )
                        } else {
                            _tmpIntervalDuration = 0
                        }
                        val _tmpFlexDuration: Long
                        if (_columnIndexOfFlexDuration != -1) {
                            _tmpFlexDuration =
                                statement.getLong(
                                    _columnIndexOfFlexDuration
                                )
                        } else {
                            _tmpFlexDuration = 0
                        }
                        val _tmpRunAttemptCount: Int
                        if (_columnIndexOfRunAttemptCount != -1) {
                            // Counts are stored as longs; toInt keeps the low 32 bits, so a value
                            // above Int.MAX_VALUE would wrap to a negative count.
                            _tmpRunAttemptCount =
                                statement.getLong(
                                    _columnIndexOfRunAttemptCount
                                )
                                    .toInt()
                        } else {
                            _tmpRunAttemptCount = 0
                        }
                        val _tmpBackoffPolicy: BackoffPolicy
                        if (_columnIndexOfBackoffPolicy != -1) {
                            // backoff_policy is required, unlike the delays around it, and goes
                            // through WorkTypeConverters.intToBackoffPolicy.
                            _tmpBackoffPolicy =
                                WorkTypeConverters.intToBackoffPolicy(
                                    statement.getLong(
                                        _columnIndexOfBackoffPolicy
                                    )
                                        .toInt()
                                )
                        } else {
                            error("Missing value for a NON-NULL column 'backoff_policy', found NULL value instead.")
                        }
                        val _tmpBackoffDelayDuration: Long
                        if (_columnIndexOfBackoffDelayDuration != -1) {
                            _tmpBackoffDelayDuration =
                                statement.getLong(
                                    _columnIndexOfBackoffDelayDuration
                                )
                        } else {
                            _tmpBackoffDelayDuration = 0
                        }
                        val _tmpLastEnqueueTime: Long
                        if (_columnIndexOfLastEnqueueTime != -1) {
                            _tmpLastEnqueueTime =
                                statement.getLong(
                                    _columnIndexOfLastEnqueueTime
                                )
                        } else {
                            _tmpLastEnqueueTime = 0
                        }
                        val _tmpPeriodCount: Int
                        if (_columnIndexOfPeriodCount != -1) {
                            // Period count and generation follow the same Int narrowing and the
                            // same default of 0.
                            _tmpPeriodCount =
                                statement.getLong(
                                    _columnIndexOfPeriodCount
                                )
                                    .toInt()
                        } else {
                            _tmpPeriodCount = 0
                        }
                        val _tmpGeneration: Int
                        if (_columnIndexOfGeneration != -1) {
                            _tmpGeneration =
                                statement.getLong(
                                    _columnIndexOfGeneration
                                )
                                    .toInt()
                        } else {
                            _tmpGeneration = 0
                        }
                        val _tmpNextScheduleTimeOverride: Long
                        if (_columnIndexOfNextScheduleTimeOverride != -1) {
                            _tmpNextScheduleTimeOverride =
                                statement.getLong(
                                    _columnIndexOfNextScheduleTimeOverride
                                )
                        } else {
                            _tmpNextScheduleTimeOverride = 0
                        }
                        // stop_reason defaults to 0 when absent, like the other optional Int
                        // columns.
                        val _tmpStopReason: Int
                        if (_columnIndexOfStopReason != -1) {
                            _tmpStopReason =
                                statement.getLong(
                                    _columnIndexOfStopReason
                                )
                                    .toInt()
                        } else {
                            _tmpStopReason = 0
                        }
                        val _tmpRequiredNetworkType: NetworkType
                        if (_columnIndexOfRequiredNetworkType != -1) {
                            // required_network_type is required and is converted from its Int
                            // value by WorkTypeConverters.intToNetworkType.
                            _tmpRequiredNetworkType =
                                WorkTypeConverters.intToNetworkType(
                                    statement.getLong(
                                        _columnIndexOfRequiredNetworkType
                                    )
                                        .toInt()
                                )
                        } else {
                            error("Missing value for a NON-NULL column 'required_network_type', found NULL value instead.")
                        }
                        val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                        if (_columnIndexOfRequiredNetworkRequestCompat != -1) {
                            // required_network_request is read as a blob and decoded by
                            // WorkTypeConverters.toNetworkRequest.
                            val _tmp_1: ByteArray =
                                statement.getBlob(
                                    _columnIndexOfRequiredNetworkRequestCompat
                                )
                            _tmpRequiredNetworkRequestCompat = WorkTypeConverters.toNetworkRequest(_tmp_1)
                        } else {
                            error("Missing value for a NON-NULL column 'required_network_request', found NULL value instead.")
                        }
                        val _tmpRequiresCharging: Boolean
                        // Flags are stored as integers: any non-zero value is true, so 1 and 2
                        // both give true, and a missing column gives false.
                        if (_columnIndexOfRequiresCharging != -1) {
                            val _tmp_2: Int
                            _tmp_2 =
                                statement.getLong(
                                    _columnIndexOfRequiresCharging
                                )
                                    .toInt()
                            _tmpRequiresCharging = _tmp_2 != 0
                        } else {
                            _tmpRequiresCharging = false
                        }
                        val _tmpRequiresDeviceIdle: Boolean
                        if (_columnIndexOfRequiresDeviceIdle != -1) {
                            val _tmp_3: Int
                            _tmp_3 =
                                statement.getLong(
                                    _columnIndexOfRequiresDeviceIdle
                                )
                                    .toInt()
                            _tmpRequiresDeviceIdle = _tmp_3 != 0
                        } else {
                            _tmpRequiresDeviceIdle = false
                        }
                        val _tmpRequiresBatteryNotLow: Boolean
                        if (_columnIndexOfRequiresBatteryNotLow != -1) {
                            val _tmp_4: Int
                            _tmp_4 =
                                statement.getLong(
                                    _columnIndexOfRequiresBatteryNotLow
                                )
                                    .toInt()
                            _tmpRequiresBatteryNotLow = _tmp_4 != 0
                        } else {
                            _tmpRequiresBatteryNotLow = false
                        }
                        val _tmpRequiresStorageNotLow: Boolean
                        if (_columnIndexOfRequiresStorageNotLow != -1) {
                            val _tmp_5: Int
                            _tmp_5 =
                                statement.getLong(
                                    _columnIndexOfRequiresStorageNotLow
                                )
                                    .toInt()
                            _tmpRequiresStorageNotLow = _tmp_5 != 0
                        } else {
                            _tmpRequiresStorageNotLow = false
                        }
                        val _tmpTriggerContentUpdateDelay: Long
                        if (_columnIndexOfTriggerContentUpdateDelay != -1) {
                            // The two trigger delays are optional longs that default to 0.
                            _tmpTriggerContentUpdateDelay =
                                statement.getLong(
                                    _columnIndexOfTriggerContentUpdateDelay
                                )
                        } else {
                            _tmpTriggerContentUpdateDelay = 0
                        }
                        val _tmpTriggerMaxContentDelay: Long
                        if (_columnIndexOfTriggerMaxContentDelay != -1) {
                            _tmpTriggerMaxContentDelay =
                                statement.getLong(
                                    _columnIndexOfTriggerMaxContentDelay
                                )
                        } else {
                            _tmpTriggerMaxContentDelay = 0
                        }
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        // content_uri_triggers is a required blob, turned into a set of triggers
                        // by WorkTypeConverters.byteArrayToSetOfTriggers.
                        if (_columnIndexOfContentUriTriggers != -1) {
                            val _tmp_6: ByteArray =
                                statement.getBlob(
                                    _columnIndexOfContentUriTriggers
                                )
                            _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_6)
                        } else {
                            error("Missing value for a NON-NULL column 'content_uri_triggers', found NULL value instead.")
                        }
                        // The nine constraint values are passed by position, so their order has to
                        // match the Constraints constructor.
                        val _tmpConstraints =
                            Constraints(
                                _tmpRequiredNetworkRequestCompat,
                                _tmpRequiredNetworkType,
                                _tmpRequiresCharging,
                                _tmpRequiresDeviceIdle,
                                _tmpRequiresBatteryNotLow,
                                _tmpRequiresStorageNotLow,
                                _tmpTriggerContentUpdateDelay,
                                _tmpTriggerMaxContentDelay,
                                _tmpContentUriTriggers,
                            )
                        // Tags are looked up with MapUtils2.getValue by the row's id in the map
                        // built during the first pass, then cast to List<String>.
                        val _tmpTagsCollection =
                            MapUtils2.getValue(
                                _collectionTags,
                                statement.getText(_columnIndexOfId),
                            ) as List<String>
                        // Progress values are found the same way, keyed by the same id, and cast
                        // to List<Data>.
                        val _tmpProgressCollection =
                            MapUtils2.getValue(
                                _collectionProgress,
                                statement.getText(_columnIndexOfId),
                            ) as List<Data>
                        // Arguments are positional, with the tags and progress lists last.
                        _item_2 =
                            WorkSpec.WorkInfoPojo(_tmpId,
                                _tmpState,
                                _tmpOutput,
                                _tmpInitialDelay,
                                _tmpIntervalDuration,
                                _tmpFlexDuration,
                                _tmpConstraints,
                                _tmpRunAttemptCount,
                                _tmpBackoffPolicy,
                                _tmpBackoffDelayDuration,
                                _tmpLastEnqueueTime,
                                _tmpPeriodCount,
                                _tmpGeneration,
                                _tmpNextScheduleTimeOverride,
                                _tmpStopReason,
                                _tmpTagsCollection,
                                _tmpProgressCollection)
                        _result.add(_item_2)
                    }
                    // The list, empty when the query returns no rows, is the value of the try
                    // block and so of invoke.
                    _result
                } finally {
                    // Closing in finally releases the statement whether all rows were read or an
                    // error or exception stopped the loop.
                    statement.close()
                }
            }
        }
    }
}
