/*
 * Routes a one-argument callback to one of six behaviours chosen by kind, each casting target and
 * value to the types that branch expects. The branches store a string into compose state or an
 * activity field, update a boarding-pass count badge, build a player disposal object, read deleted
 * message rows from a database connection, or re-register a booking observer. The instance holds
 * no state beyond its two fields, so one class serves many call sites by pairing a receiver with a
 * kind. A wrong target or value type for the chosen kind throws at the cast.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.UsefulDocumentFragment
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment
import com.callarix.ui_smart_search.ui.compose.`InspirationalSearchcomponentsKt$ReelPlayer$lambda$21$0$$inlined$onDispose$1`
import com.urbanairship.messagecenter.MessageDao_Impl

/**
 * target is the receiver each branch casts to; kind selects the branch, and any value outside 0 to
 * 4 falls into the final branch.
 */
class DispatchingFunction2(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Returns Unit for the setter-style branches, the disposal object for kind 2 and a list of
     * entities for kind 3, so callers must cast the result according to the kind they built.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = target as androidx.compose.runtime.MutableState<String>
                // value must be a non-null String or the cast throws; the state's generic type is
                // not checked at runtime, only that target is a MutableState.
                state.value = value as String
                return kotlin.Unit
            }
            1 -> {
                val fragment = target as FlightsHomePanelFragment
                // Null and empty counts both take the hiding path; for count "3" the badge shows
                // "3" and the tile description becomes "3" directly followed by the accessibility
                // string, with no separator added here. Every binding access is null-safe, so with
                // no view binding the branch changes nothing and still returns Unit.
                val count = value as String?
                if (count != null && count.isNotEmpty()) {
                    fragment.viewBinding?.tvBoardingPassCount?.visibility = android.view.View.VISIBLE
                    fragment.viewBinding?.tvBoardingPassCount?.text = count
                    fragment.viewBinding?.tvBoardingPassCount?.contentDescription = count
                    fragment.viewBinding?.tileBoardingPass?.contentDescription =
                        "$count${fragment.getString(R.string.accessibility_hpbst_boarding_pass)}"
                } else {
                    // Only the tile description is reset; the badge's text and content description
                    // keep their last values while hidden.
                    fragment.viewBinding?.tvBoardingPassCount?.visibility = android.view.View.GONE
                    fragment.viewBinding?.tileBoardingPass?.contentDescription =
                        fragment.getString(R.string.hpbst_boarding_pass)
                }
                return kotlin.Unit
            }
            2 -> {
                val player = target as ExoPlayer
                // The cast only checks the value's type; the scope itself is not used further.
                value as DisposableEffectScope
                return `InspirationalSearchcomponentsKt$ReelPlayer$lambda$21$0$$inlined$onDispose$1`(player)
            }
            3 -> {
                val dao = target as MessageDao_Impl
                // Treats value as an open connection and returns every message row whose deleted
                // column equals 1 as entities; no matching rows gives an empty list.
                val db = value as androidx.sqlite.SQLiteConnection
                val _stmt: androidx.sqlite.SQLiteStatement =
                    db.prepare("SELECT * FROM richpush WHERE deleted = 1")
                try {
                    // Column positions are resolved once before the loop; a missing column throws
                    // before any row is read, and the finally block still closes the statement.
                    val _columnIndexOfId: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "_id")
                    val _columnIndexOfMessageId: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "message_id")
                    val _columnIndexOfMessageUrl: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "message_url")
                    val _columnIndexOfMessageBodyUrl: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "message_body_url")
                    val _columnIndexOfMessageReadUrl: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "message_read_url")
                    val _columnIndexOfTitle: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfExtra: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "extra")
                    val _columnIndexOfUnread: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "unread")
                    val _columnIndexOfUnreadOrig: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "unread_orig")
                    val _columnIndexOfDeleted: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "deleted")
                    val _columnIndexOfTimestamp: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "timestamp")
                    val _columnIndexOfRawMessageObject: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "raw_message_object")
                    val _columnIndexOfExpirationTimestamp: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "expiration_timestamp")
                    val _columnIndexOfAssociatedData: Int = androidx.room.util.SQLiteStatementUtil
                        .getColumnIndexOrThrow(_stmt, "associated_data")
                    val _result: MutableList<com.urbanairship.messagecenter.MessageEntity> =
                        mutableListOf()
                    while (_stmt.step()) {
                        val _item: com.urbanairship.messagecenter.MessageEntity
                        val _tmpId: Int
                        // The id is read as a 64-bit integer and narrowed with toInt, keeping only
                        // its low 32 bits.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpMessageId: String
                        // message_id and raw_message_object are read without a null check, unlike
                        // the other text columns, which map SQL NULL to Kotlin null.
                        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                        val _tmpMessageUrl: String?
                        if (_stmt.isNull(_columnIndexOfMessageUrl)) {
                            _tmpMessageUrl = null
                        } else {
                            _tmpMessageUrl = _stmt.getText(_columnIndexOfMessageUrl)
                        }
                        val _tmpMessageBodyUrl: String?
                        if (_stmt.isNull(_columnIndexOfMessageBodyUrl)) {
                            _tmpMessageBodyUrl = null
                        } else {
                            _tmpMessageBodyUrl = _stmt.getText(_columnIndexOfMessageBodyUrl)
                        }
                        val _tmpMessageReadUrl: String?
                        if (_stmt.isNull(_columnIndexOfMessageReadUrl)) {
                            _tmpMessageReadUrl = null
                        } else {
                            _tmpMessageReadUrl = _stmt.getText(_columnIndexOfMessageReadUrl)
                        }
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpExtra: String?
                        if (_stmt.isNull(_columnIndexOfExtra)) {
                            _tmpExtra = null
                        } else {
                            _tmpExtra = _stmt.getText(_columnIndexOfExtra)
                        }
                        val _tmpUnread: Boolean
                        val _tmp: Int
                        // Flags are stored as integers: any nonzero value, such as 1 or 2, becomes
                        // true and only 0 becomes false.
                        _tmp = _stmt.getLong(_columnIndexOfUnread).toInt()
                        _tmpUnread = _tmp != 0
                        val _tmpUnreadOrig: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfUnreadOrig).toInt()
                        _tmpUnreadOrig = _tmp_1 != 0
                        val _tmpDeleted: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfDeleted).toInt()
                        _tmpDeleted = _tmp_2 != 0
                        val _tmpTimestamp: String?
                        if (_stmt.isNull(_columnIndexOfTimestamp)) {
                            _tmpTimestamp = null
                        } else {
                            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
                        }
                        val _tmpRawMessageObject: String
                        _tmpRawMessageObject = _stmt.getText(_columnIndexOfRawMessageObject)
                        val _tmpExpirationTimestamp: String?
                        if (_stmt.isNull(_columnIndexOfExpirationTimestamp)) {
                            _tmpExpirationTimestamp = null
                        } else {
                            _tmpExpirationTimestamp = _stmt.getText(_columnIndexOfExpirationTimestamp)
                        }
                        val _tmpAssociatedData: String?
                        val _tmpDao_impl: String?
                        if (_stmt.isNull(_columnIndexOfAssociatedData)) {
                            _tmpAssociatedData = null
                        } else {
                            _tmpAssociatedData = _stmt.getText(_columnIndexOfAssociatedData)
                        }
                        // The nullable associated_data text is passed unchanged to
                        // dao.d.jsonValueFromString, so a NULL column reaches that call as null.
                        _tmpDao_impl = _tmpAssociatedData
                        _item =
                            com.urbanairship.messagecenter.MessageEntity(
                                _tmpId,
                                _tmpMessageId,
                                _tmpMessageUrl,
                                _tmpMessageBodyUrl,
                                _tmpMessageReadUrl,
                                _tmpTitle,
                                _tmpExtra,
                                _tmpUnread,
                                _tmpUnreadOrig,
                                _tmpDeleted,
                                _tmpTimestamp,
                                _tmpRawMessageObject,
                                _tmpExpirationTimestamp,
                                dao.d.jsonValueFromString(_tmpDao_impl),
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Runs on return and on any exception, so the prepared statement is released
                    // in both cases; the connection itself is left open for the caller.
                    _stmt.close()
                }
            }
            4 -> {
                val activity = target as SplashActivity
                // value must be a non-null String, or the cast throws before the field changes.
                activity.personalisedConfig = value as String
                return kotlin.Unit
            }
            else -> {
                // Reached for kind 5 and any other unmatched kind, so a misrouted kind fails here
                // at the cast rather than being ignored.
                val fragment = target as UsefulDocumentFragment
                val hasPass = value as Boolean
                // The flag is assigned before the observer is attached; LiveData can deliver its
                // current value to a new observer as soon as the owner is active, so this order
                // makes the new flag visible to that first delivery.
                fragment.hasBoardingPassCount = hasPass
                // The observer is bound to the fragment's view lifecycle, and the one bound here
                // earlier is removed first.
                fragment.usefulDocumentViewModel.bookingLiveData_2.removeObservers(fragment.viewLifecycleOwner)
                // viewLifecycleOwner throws when the fragment has no view, so this branch must run
                // between view creation and destruction.
                fragment.usefulDocumentViewModel.bookingLiveData_2.observe(
                    fragment.viewLifecycleOwner,
                    UsefulDocumentFragment.FunctionObserver(
                        FragmentUiCallback(fragment, 2)
                    )
                )
                return kotlin.Unit
            }
        }
    }
}
