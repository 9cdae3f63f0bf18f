/*
 * Acts as a zero-argument function object whose variant decides what is done with the receiver.
 * Variant 0 calls a wrapped lambda, 1 reports a close tap and finishes the departure selector, 2
 * returns an animator aimed at the item animator's b, and any other variant builds a waiting
 * message from a String.
 */
package unnamed

import android.animation.Animator
import com.callarix.dynatrace.UserActionHelper
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivityV1
import com.urbanairship.messagecenter.ui.widget.MessageListItemAnimator

public class CloseActionFunction0(private val receiver: Any?, private val variant: Int) : () -> Any? {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(): Any? {
    return when (variant) {
      0 -> {
        (receiver as () -> Any?).invoke()
        // The wrapped lambda's own result is dropped and Unit is returned.
        Unit
      }
      1 -> {
        val activity = receiver as DepartureSelectorActivityV1
        // The action is reported before finish, and it is tagged with this activity's class name.
        UserActionHelper.fireUserAction("Touch on Close CTA", DepartureSelectorActivityV1::class.java.name)
        activity.finish()
        Unit
      }
      2 -> {
        val itemAnimator = receiver as MessageListItemAnimator
        val animator: Animator = itemAnimator.a(com.urbanairship.messagecenter.R.animator.flip_right_out)
        animator.setTarget(itemAnimator.b)
        // The animator is returned without being started.
        animator
      }
      else -> StringConcat.concat("Operation ", receiver as String, " waiting to return")
    }
  }
}
