/*
 * Shows a ripple at the touch point, waits view.e milliseconds, then clears it; cancellation
 * during the wait leaves the ripple shown.
 */
package unnamed

import android.view.MotionEvent
import com.urbanairship.android.layout.model.BaseToggleLayoutModel
import com.urbanairship.android.layout.view.ToggleLayoutView
import kotlinx.coroutines.delay

suspend fun toggleRipple(view: ToggleLayoutView<BaseToggleLayoutModel<*, *>>, event: MotionEvent) {
    view.showRipple(event)
    delay(view.e)
    view.clearRipple()
}
