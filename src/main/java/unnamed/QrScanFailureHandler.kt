package unnamed

import android.util.Log

import com.google.android.gms.tasks.OnFailureListener

/**
 * The QR scan's task failure listener. (Its other half, a JUnit before-all interceptor call of an
 * engine version not served here, is left out.)
 */
class QrScanFailureHandler : OnFailureListener {

    override fun onFailure(e: Exception) {
        // The failure is only logged. It is not rethrown or passed on.
        Log.e("DorvotiaPassengerAPI", "QR scan failed", e)
    }
}
