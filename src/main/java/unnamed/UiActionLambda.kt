/*
 * Runs one of five actions on a captured target, chosen by mode. Mode 0 tracks a target-based
 * animation, 1 sets the flight-to text, 2 writes a boolean state, and 3 requests analytics for the
 * current message. Any other mode scrolls by a drag delta with overscroll as user input. Both
 * target and value are cast to the types the chosen mode expects, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.tooling.animation.AnimationSearch
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.ui.MessageFragment

class UiActionLambda(
    val target: Any,
    val mode: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {

        if (mode == 0) {
            val search = target as AnimationSearch
            search.a.invoke()
                .trackTargetBasedAnimations(value as TargetBasedAnimation<*, *>)
        } else if (mode == 1) {
            (target as FlightsTabFragment)
            val charSequence = value as CharSequence
            // When the view binding is null, nothing is set.
            val binding = target.getViewBinding() as FlightsTabFragmentBinding?
            binding?.inBoundItem?.txtFlightTo?.text = charSequence
        } else if (mode == 2){
            (target as MutableState<Boolean>).value = value as Boolean
        } else if (mode == 3) {

            val fragment = target as MessageFragment
            val callback = value as () -> Unit

            // With no current message this returns null, unlike the other modes, and makeAnalytics
            // is not called.
            val message: Message = fragment.viewModel.currentMessage ?: return null
            return fragment.viewModel.makeAnalytics(message, callback)
        } else {
            (target as NestedScrollScope)
                .scrollByWithOverscroll(
                    (value as DragEvent.DragDelta).delta,
                    NestedScrollSource.UserInput
                )
        }
        // Every mode except 3 returns Unit.
        return Unit
    }
}
