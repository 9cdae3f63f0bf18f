/*
 * Picks by kind the type its argument is cast to: Animator for 0, SemanticsPropertyReceiver for
 * anything else; a mismatched argument throws ClassCastException.
 */
package unnamed

import android.animation.Animator

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsClearingCallback(val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as Animator)

            }
            else -> {
                (value as SemanticsPropertyReceiver)

            }
        }

    }


}
