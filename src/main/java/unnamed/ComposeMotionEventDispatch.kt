/*
 * Wraps one generic motion event dispatch to the captured Compose view as a deferred call that
 * returns that dispatch's Boolean result.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

internal class ComposeMotionEventDispatch(
  private val view: AndroidComposeView,
  private val event: MotionEvent,
) : () -> Boolean {
  public override fun invoke(): Boolean {
    return AndroidComposeView.`access$dispatchGenericMotionEvent$s408734394`(view, event)
  }
}
