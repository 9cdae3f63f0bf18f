/*
 * Gives an OnFailureListener whose callback discards the reported exception.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener

class NoOpFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Failures are ignored.
    }
}
