/*
 * Runs one of two actions chosen by type. Type 0 logs a fragment strict-mode violation under the
 * FragmentStrictMode tag and then throws it, and any other type passes first and second to
 * AFj1sSDK.c.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.strictmode.Violation
import com.appsflyer.internal.AFj1sSDK

class ViolationRunnable(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragmentName = first as String?
                val violation = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                throw violation
            }
            else -> {
                AFj1sSDK.c(first as AFj1sSDK, second as Runnable)
                return
            }
        }
    }
}
