/*
 * On every layout change of the pager view, passes the view's local bounds and its right-to-left
 * flag to the gesture detector's b.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.gestures.PagerGestureDetector
import com.urbanairship.android.layout.util.getLocalBounds
import com.urbanairship.android.layout.util.isLayoutRtl

class PagerLayoutChangeListener(private val gestureDetector: PagerGestureDetector) : View.OnLayoutChangeListener {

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
        // The new and old coordinates are ignored, and a null view throws at the non-null
        // assertion.
        gestureDetector.b.onLayoutChanged(getLocalBounds(v!!), isLayoutRtl(v))
    }
}
