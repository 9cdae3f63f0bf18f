/*
 * Layout listener that sends the view's position in the window to a producer channel each time the
 * view's bounds change.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.activity.positionInWindow
import kotlinx.coroutines.channels.ProducerScope

class PipHintLayoutListener(
    private val producer: ProducerScope<Rect>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A layout pass that leaves all four edges unchanged sends nothing.
        if (left == oldLeft && right == oldRight &&
            top == oldTop && bottom == oldBottom
        ) {
            return
        }
        // trySend does not suspend, so the callback never blocks; a send that fails is ignored.
        producer.trySend(v!!.positionInWindow())
    }
}
