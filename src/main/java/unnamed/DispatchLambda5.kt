/*
 * Routes one argument to one of three jobs chosen by kind. Kind 0 reads one cached API response
 * row by key from the given SQLite connection and returns it as an ApiResponseEntity, or null if
 * none is found. Kind 1 schedules pager precomposition without recording snapshot reads. Any other
 * kind updates the transfers screen from a Resource result. Only kind 0 returns something other
 * than Unit.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.TransferStop
import com.callarix.block_common_utils.Utils
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment
import android.view.View

class DispatchLambda5(
    private val payload: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val apiKey = payload as String
                val connection = value as SQLiteConnection
                // The key is bound as parameter 1 rather than joined into the SQL text, so any
                // characters in apiKey are matched literally.
                val _sql = "SELECT * FROM api_response_table WHERE apiKey = ?"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, apiKey)
                    // Column indexes are looked up by name before stepping; a missing column
                    // throws instead of reading the wrong field.
                    val _columnIndexOfApiKey =
                        getColumnIndexOrThrow(_stmt, "apiKey")
                    val _columnIndexOfApiValue =
                        getColumnIndexOrThrow(_stmt, "apiValue")
                    val _columnIndexOfUpdatedAt =
                        getColumnIndexOrThrow(_stmt, "updatedAt")
                    // Only the first matching row is read: step() returns false when nothing
                    // matches, which gives null, and any further rows are ignored.
                    val _result: ApiResponseEntity? = if (_stmt.step()) {
                        val _tmpApiKey: String
                        _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
                        // apiValue and updatedAt are checked with isNull first, so a SQL NULL
                        // becomes Kotlin null rather than a default value; apiKey is read directly
                        // as a non-null String.
                        val _tmpApiValue: String?
                        if (_stmt.isNull(_columnIndexOfApiValue)) {
                            _tmpApiValue = null
                        } else {
                            _tmpApiValue = _stmt.getText(_columnIndexOfApiValue)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                        }
                        ApiResponseEntity(_tmpApiKey, _tmpApiValue, _tmpUpdatedAt)
                    } else {
                        null
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement on the normal return and on any
                    // exception from binding, column lookup or reading.
                    _stmt.close()
                }
            }
            1 -> {
                val state = payload as PagerState
                val scope = value as NestedPrefetchScope
                // Reads made inside withoutReadObservation are not tracked, so this scheduling
                // does not subscribe the caller to the state it reads.
                Snapshot.withoutReadObservation {
                    scope.schedulePrecomposition(state.d)
                }
            }
            else -> {
                val fragment = payload as TransfersFragment
                val resource = value as Resource
                // Dispatch on the result kind
                when (resource) {
                    is Resource.Loading -> {
                        // Loading hides the map container and removes its click listener; both
                        // calls are skipped if viewBinding or clViewMap is null.
                        fragment.viewBinding?.clViewMap?.visibility = View.GONE
                        fragment.viewBinding?.clViewMap?.setOnClickListener(null)
                    }
                    is Resource.Success -> {
                        // The response is saved on the fragment first because renderTransfers is
                        // then passed that field; a null response also gives null stops.
                        fragment.liveTransferResponse = resource.response as LiveTransferResponse?
                        val transferStops: List<TransferStop>? =
                            (resource.response as LiveTransferResponse?)?.transferService?.transferStops
                        fragment.transferStops = transferStops
                        fragment.renderTransfers(
                            fragment.liveTransferResponse,
                            transferStops,
                            fragment.transferDisplayState,
                            fragment.transferDisplayOptions,
                        )
                    }
                    is Resource.Failure -> {
                        // A failure is logged with the endpoint path and the error code and
                        // message, and the map is then hidden just as during loading.
                        Utils.loggedCustomCrash(
                            "/api/transfer/booking",
                            "ErrorCode: ${resource.errorCode} ErrorMessage: ${resource.errorMessage}",
                        )
                        fragment.viewBinding?.clViewMap?.visibility = View.GONE
                        fragment.viewBinding?.clViewMap?.setOnClickListener(null)
                    }
                }
            }
        }
        // Kinds 1 and higher reach this point and return Unit.
        return Unit
    }
}
