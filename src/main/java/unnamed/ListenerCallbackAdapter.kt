/*
 * Wraps one untyped listener so it can serve as an Adobe extension event listener or a task
 * failure listener, casting it on each call to the type that path expects.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener
import com.google.android.gms.tasks.OnFailureListener
import com.callarix.block_logger.Jet2Log

class ListenerCallbackAdapter(val listener: Any) : ExtensionEventListener, OnFailureListener {
    override fun hear(event: Event) {
        (listener as AdobeCallback<Event>).call(event)
    }

    // OnFailureListener
    override fun onFailure(exception: Exception) {
        // The failure is logged as a full stack trace before the callback receives false.
        val callback = listener as (Boolean) -> Unit
        Jet2Log.Log.e(exception.stackTraceToString())
        callback(false)
    }
}
