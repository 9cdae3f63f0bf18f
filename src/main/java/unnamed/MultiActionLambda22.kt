/*
 * Runs one of five callbacks, chosen by the integer kind fixed at construction. Kinds 0 and 1
 * store a string into mutable state and pass an offset to a handler held in state. Kind 2 creates
 * a snapshot and records its ID, and kind 3 routes a wallet loading result. Any other kind reads a
 * WorkManager progress row. Each branch casts target and input, so a mismatch throws.
 */
package unnamed

import android.content.Intent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.d
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.geometry.Offset
import androidx.sqlite.SQLiteConnection
import androidx.work.Data

import com.urbanairship.actions.WalletLoadingActivity

class MultiActionLambda22(private val target: Any, private val kind: Int) :
    Function1<Any, Any?> {

    override fun invoke(input: Any): Any? {
        when (kind) {
            0 -> {
                (target as MutableState<String>).value = input as String
                return Unit
            }
            1 -> {
                (target as State<(Offset) -> Unit>).value(input as Offset)
                return Unit
            }
            2 -> {
                val node =
                    (target as (SnapshotIdSet) -> Snapshot).invoke(input as SnapshotIdSet)
                // Records the new snapshot's ID in d only while holding lock, so concurrent
                // updates to the shared set cannot overwrite each other.
                synchronized(lock) {
                    d = d.set(node.snapshotId)
                }
                return node
            }
            3 -> {
                val walletLoadingActivity = target as WalletLoadingActivity
                val result = input as WalletLoadingActivity.a_2
                WalletLoadingActivity.q
                val error = result.b
                val uri = result.a
                // An error or a missing URI finishes the activity; otherwise the URI is opened
                // with a VIEW intent.
                if (error != null || uri == null) {
                    walletLoadingActivity.finish()
                } else {
                    walletLoadingActivity.startActivity(Intent("android.intent.action.VIEW", uri))
                }
                return Unit
            }
            else -> {
                val str = target as String
                // Looks up the stored progress for the work spec whose ID is the target string.
                val statement = (input as SQLiteConnection).prepare("SELECT progress FROM WorkProgress WHERE work_spec_id=?")
                try {
                    statement.bindText(1, str)
                    var blob: Data? = null
                    // No matching row or a NULL progress column returns null; otherwise the bytes
                    // are decoded into Data.
                    if (statement.step()) {
                        val blobArray = if (statement.isNull(0)) null else statement.getBlob(0)
                        if (blobArray != null) {
                            blob = Data.Companion.fromByteArray(blobArray)
                        }
                    }
                    return blob
                } finally {
                    statement.close()
                }
            }
        }
    }
}
