/*
 * Runs one of two deferred actions chosen by option. Option 0 sets the View in additionalInfo to
 * GONE. Any other value disposes the DisposableHandle held in an ObjectRef, or does nothing if
 * that handle is null. An additionalInfo of the wrong type throws ClassCastException.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle

class DeferredActionRunnable2(
    val additionalInfo: Any,
    val option: Int
) : Runnable {

    override fun run() {
        when (option) {
            0 -> {
                (additionalInfo as View).visibility = View.GONE
            }
            else -> {
                val disposableHandle = (additionalInfo as Ref.ObjectRef<*>).element as DisposableHandle?
                disposableHandle?.dispose()
            }
        }
    }
}
