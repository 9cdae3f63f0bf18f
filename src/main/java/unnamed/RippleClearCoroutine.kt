/*
 * Shows the button's ripple, waits view.d milliseconds as delay takes it, then clears the ripple.
 */
package unnamed

import com.urbanairship.android.layout.view.ButtonLayoutView
import kotlinx.coroutines.delay

suspend fun rippleClear(view: ButtonLayoutView) {
    view.showRipple(null)
    delay(view.d)
    view.clearRipple()
}
