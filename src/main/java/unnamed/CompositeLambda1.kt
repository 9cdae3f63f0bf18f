/*
 * Provides one function object that picks one of three behaviours by selector and casts the
 * captured value and the argument to that branch's types. Selector 0 sets a content description, 1
 * starts network observation on the splash activity when the flag is true, and any other value
 * returns a dispose handle for a transition.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$rememberTransition$lambda$13$lambda$12$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.holidays.ui.activity.SplashActivity

class CompositeLambda1(
    val captured: Any?,
    val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (selector) {

            0 -> {
                val contentDescription = captured as String
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = contentDescription
                Unit
            }

            1 -> {
                val mActivity = captured as SplashActivity
                val bool = p1 as Boolean
                // A false flag does nothing, and Unit is returned either way.
                if (bool) {
                    mActivity.observeNetworkMonitor()
                }
                Unit
            }

            else -> {
                val clock = captured as Transition<*>
                val observer = p1 as DisposableEffectScope
                // The result is the handle itself, not Unit.
                `TransitionKt$rememberTransition$lambda$13$lambda$12$$inlined$onDispose$1`(clock)
            }
        }
    }
}
