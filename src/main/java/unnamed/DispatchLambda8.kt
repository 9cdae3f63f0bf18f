/*
 * Implements several unrelated single-argument callbacks in one class, picking the behaviour by
 * kind on every call. Each branch casts both the captured value and the argument to the types it
 * expects, so a mismatched pair fails with a ClassCastException. Kinds 0 and 1 update Compose
 * state or semantics, and kind 2 reads message rows from an SQLite connection into a list. Kind 3
 * returns an updated copy of a score state, and every other kind drives navigation on the splash
 * activity. Only branches 2 and 3 return a value; the others return Unit, so callers must cast the
 * result.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.ScoreInputToggleLayoutModel
import com.urbanairship.android.layout.model.asSelected
import com.urbanairship.messagecenter.MessageDao_Impl
import com.urbanairship.messagecenter.MessageEntity

/**
 * Multi-purpose lambda selected by [kind], acting on the [captured] value and the argument.
 */
class DispatchLambda8(
    private val captured: Any,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            // Writes the argument into the captured MutableState, so composables that read that
            // state recompose.
            0 -> {
                (captured as MutableState<String>).value = p1 as String
                return Unit
            }
            // Sets the captured text as the accessibility content description on the receiver's
            // semantics.
            1 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = captured as String
                return Unit
            }
            2 -> {
                val messageDao_Impl = captured as MessageDao_Impl
                val connection = p1 as SQLiteConnection
                // Selects messages whose unread flag is 0 while unread_orig holds a different
                // value. A row with unread 0 and unread_orig 1 matches, but a row with both set to
                // 0 does not.
                val sql = "SELECT * FROM richpush WHERE unread = 0 AND unread <> unread_orig"
                val stmt = connection.prepare(sql)
                try {
                    // Each column index is looked up once, before the loop. getColumnIndexOrThrow
                    // throws if the query lacks the column, and the finally block still closes the
                    // statement in that case.
                    val columnIndexOfId = getColumnIndexOrThrow(stmt, "_id")
                    val columnIndexOfMessageId = getColumnIndexOrThrow(stmt, "message_id")
                    val columnIndexOfMessageUrl = getColumnIndexOrThrow(stmt, "message_url")
                    val columnIndexOfMessageBodyUrl =
                        getColumnIndexOrThrow(stmt, "message_body_url")
                    val columnIndexOfMessageReadUrl =
                        getColumnIndexOrThrow(stmt, "message_read_url")
                    val columnIndexOfTitle = getColumnIndexOrThrow(stmt, "title")
                    val columnIndexOfExtra = getColumnIndexOrThrow(stmt, "extra")
                    val columnIndexOfUnread = getColumnIndexOrThrow(stmt, "unread")
                    val columnIndexOfUnreadOrig = getColumnIndexOrThrow(stmt, "unread_orig")
                    val columnIndexOfDeleted = getColumnIndexOrThrow(stmt, "deleted")
                    val columnIndexOfTimestamp = getColumnIndexOrThrow(stmt, "timestamp")
                    val columnIndexOfMessageObject =
                        getColumnIndexOrThrow(stmt, "raw_message_object")
                    val columnIndexOfExpirationTimestamp =
                        getColumnIndexOrThrow(stmt, "expiration_timestamp")
                    val columnIndexOfAssociatedData = getColumnIndexOrThrow(stmt, "associated_data")
                    // Stays empty when no row matches, so the caller gets an empty list rather
                    // than null.
                    val result = mutableListOf<MessageEntity>()
                    while (stmt.step()) {
                        val _item: MessageEntity
                        // The id is read as a Long and narrowed to Int, which keeps only its low
                        // 32 bits.
                        val _tmpId = stmt.getLong(columnIndexOfId).toInt()
                        // message_id, and later raw_message_object, are read without a null check,
                        // unlike the nullable columns, which go through isNull first.
                        val _tmpMessageId = stmt.getText(columnIndexOfMessageId)
                        val _tmpMessageUrl: String?
                        if (stmt.isNull(columnIndexOfMessageUrl)) {
                            _tmpMessageUrl = null
                        } else {
                            _tmpMessageUrl = stmt.getText(columnIndexOfMessageUrl)
                        }
                        val _tmpMessageBodyUrl: String?
                        if (stmt.isNull(columnIndexOfMessageBodyUrl)) {
                            _tmpMessageBodyUrl = null
                        } else {
                            _tmpMessageBodyUrl = stmt.getText(columnIndexOfMessageBodyUrl)
                        }
                        val _tmpMessageReadUrl: String?
                        if (stmt.isNull(columnIndexOfMessageReadUrl)) {
                            _tmpMessageReadUrl = null
                        } else {
                            _tmpMessageReadUrl = stmt.getText(columnIndexOfMessageReadUrl)
                        }
                        val _tmpTitle: String?
                        if (stmt.isNull(columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = stmt.getText(columnIndexOfTitle)
                        }
                        val _tmpExtra: String?
                        if (stmt.isNull(columnIndexOfExtra)) {
                            _tmpExtra = null
                        } else {
                            _tmpExtra = stmt.getText(columnIndexOfExtra)
                        }
                        val _tmpUnread: Boolean
                        // Integer flags become booleans by comparison with zero, so a stored 2
                        // reads as true, just like 1.
                        _tmpUnread = stmt.getLong(columnIndexOfUnread).toInt() != 0
                        val _tmpUnreadOrig: Boolean
                        _tmpUnreadOrig = stmt.getLong(columnIndexOfUnreadOrig).toInt() != 0
                        val _tmpDeleted: Boolean
                        _tmpDeleted = stmt.getLong(columnIndexOfDeleted).toInt() != 0
                        val _tmpTimestamp: String?
                        if (stmt.isNull(columnIndexOfTimestamp)) {
                            _tmpTimestamp = null
                        } else {
                            _tmpTimestamp = stmt.getText(columnIndexOfTimestamp)
                        }
                        val _tmpMessageObject = stmt.getText(columnIndexOfMessageObject)
                        val _tmpExpirationTimestamp: String?
                        if (stmt.isNull(columnIndexOfExpirationTimestamp)) {
                            _tmpExpirationTimestamp = null
                        } else {
                            _tmpExpirationTimestamp = stmt.getText(columnIndexOfExpirationTimestamp)
                        }
                        val _tmp3: String?
                        if (stmt.isNull(columnIndexOfAssociatedData)) {
                            _tmp3 = null
                        } else {
                            _tmp3 = stmt.getText(columnIndexOfAssociatedData)
                        }
                        // The nullable associated-data text is handed to
                        // messageDao_Impl.d.jsonValueFromString, and its result becomes the
                        // entity's associatedData.
                        val _tmpAssociatedData = messageDao_Impl.d.jsonValueFromString(_tmp3)
                        _item = MessageEntity(
                            id = _tmpId,
                            messageId = _tmpMessageId,
                            messageUrl = _tmpMessageUrl,
                            messageBodyUrl = _tmpMessageBodyUrl,
                            messageReadUrl = _tmpMessageReadUrl,
                            title = _tmpTitle,
                            extra = _tmpExtra,
                            unread = _tmpUnread,
                            unreadOrig = _tmpUnreadOrig,
                            deleted = _tmpDeleted,
                            timestamp = _tmpTimestamp,
                            rawMessageObject = _tmpMessageObject,
                            expirationTimestamp = _tmpExpirationTimestamp,
                            associatedData = _tmpAssociatedData
                        )
                        result.add(_item)
                    }
                    return result
                } finally {
                    // Closing the statement in finally releases it whether the loop finishes
                    // normally or a column lookup throws.
                    stmt.close()
                }
            }
            3 -> {
                val viewInfo = (captured as ScoreInputToggleLayoutModel).viewInfo
                val score = p1 as State.Score
                // Returns a new Score equal to the argument except that selected comes from
                // viewInfo.asSelected(); the argument itself is left unchanged.
                return score.copy(selected = viewInfo.asSelected())
            }
            else -> {
                // Any kind other than 0 to 3 lands here, including negative values.
                val splashActivity = captured as SplashActivity
                val isReadyToNavigate = p1 as Boolean
                // A false argument does nothing and just returns Unit.
                if (isReadyToNavigate) {
                    splashActivity.readyToNavigate = true
                    // Routing happens only when the animation has ended, no software upgrade is
                    // required and the VPN dialog is hidden; otherwise only readyToNavigate is
                    // recorded.
                    if (isReadyToNavigate && splashActivity.isAnimationEnded && !splashActivity.isSoftwareUpgradeRequired && !splashActivity.getSplashViewModel().getIsVpnDialogVisible()) {
                        splashActivity.routeNextScreen(false)
                    }
                    // The purge preference is set to false on every true argument, whether or not
                    // routing happened above.
                    SharedPrefUtils.putPref("purge", false)
                }
                return Unit
            }
        }
    }
}
