/*
 * Coroutine body that shows the button's ripple, suspends with delay(view.c), then clears it; if
 * cancelled during the delay, clearRipple is not reached.
 */
package unnamed

import com.urbanairship.android.layout.view.LabelButtonView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LabelRippleCoroutine(
    val view: LabelButtonView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.showRipple(null)
        delay(view.c)
        view.clearRipple()
    }
}
