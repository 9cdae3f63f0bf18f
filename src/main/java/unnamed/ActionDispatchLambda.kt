/*
 * Runs one of three captured actions chosen by caseIndex. Case 0 ignores its argument and uses the
 * captured fragment. Case 1 treats the argument as a database connection. Any other index treats
 * the argument as a semantics receiver. What type target must have depends on caseIndex, so
 * pairing the wrong target with an index fails with a ClassCastException at the cast.
 */
package unnamed

import android.bluetooth.BluetoothManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment
import kotlin.jvm.internal.Ref

class ActionDispatchLambda(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Connects the dorvotia activity once Bluetooth is available and enabled
            @Suppress("UNCHECKED_CAST")
            val fragment = target as BagCheckedInFragment
            // Safe calls give a null adapter when the fragment has no activity or the device has
            // no Bluetooth service. Both cases then fall into the empty branch.
            val bluetoothAdapter = fragment.activity
                ?.getSystemService(BluetoothManager::class.java)?.adapter
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                // Bluetooth is unavailable or turned off
            } else {
                (fragment.requireActivity() as DorvotiaActivity).handleConnection()
            }
            Unit
        }
        1 -> {
            // Deletes the event row with the captured id
            @Suppress("UNCHECKED_CAST")
            val eventId = target as String
            @Suppress("UNCHECKED_CAST")
            val connection = p1 as SQLiteConnection
            // The statement is closed in finally, so it is released even when binding or stepping
            // throws.
            val _stmt = connection.prepare("DELETE FROM events WHERE eventId = ?")
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, eventId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        else -> {
            // Sets the content description from the captured reference
            @Suppress("UNCHECKED_CAST")
            val ref = target as Ref.ObjectRef<String>
            @Suppress("UNCHECKED_CAST")
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = ref.element
            Unit
        }
    }
}
