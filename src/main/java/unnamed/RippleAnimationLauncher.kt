/*
 * Starts three animations of one ripple side by side in the given scope. Only the third job is
 * returned, so cancelling it leaves the other two running.
 */
package unnamed

import androidx.compose.material.ripple.RippleAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RippleAnimationLauncher(private val animation: RippleAnimation){
    fun launchAll(scope: CoroutineScope): Job {
        scope.launch { RippleFastFadeJob(animation).animate() }
        scope.launch { RippleFadeInJob(animation).animate() }
        return scope.launch { RippleHoverFadeJob(animation).animate() }
    }
}
