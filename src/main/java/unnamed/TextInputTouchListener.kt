/*
 * Stops parent views from intercepting touches while a text input is pressed. On release it hands
 * interception back and signals the view's channel a with trySend.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import com.urbanairship.android.layout.util.isActionUp
import com.urbanairship.android.layout.view.TextInputView

class TextInputTouchListener(private val textInputView: TextInputView) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        if (motionEvent.isActionUp) {
            // Let the parent intercept touches again once the touch is released.
            view.parent.requestDisallowInterceptTouchEvent(false)
            textInputView.a.trySend(Unit)
        }
        // Returning false leaves the event unconsumed, so the view still receives and handles it
        // normally.
        return false
    }
}
