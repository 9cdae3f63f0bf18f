package unnamed

import androidx.compose.material.ripple.RippleAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the ripple fade-out action in a coroutine scope.
 * This starts the ripple fade-out animation asynchronously.
 */
internal class RippleStartLauncher(private val animation: RippleAnimation) : suspend (CoroutineScope) -> Job {
    /**
     * Returns as soon as the coroutine is launched, without waiting for the fade-out; callers can
     * cancel it through the Job.
     */
    override suspend fun invoke(scope: CoroutineScope): Job =
        scope.launch { RippleFadeOutAction(animation).invoke() }
}
