/*
 * Turns a (value, throwable) completion callback into completion of a CompletableDeferred.
 * invokeOnCompletion returns a lambda that forwards both arguments to completeOnCompletion. The
 * file also has a composable row whose button pops the navigation back stack.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.navigation.NavController
import java.util.concurrent.CompletionException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * rt must be a Throwable or null. Any other type makes the cast throw ClassCastException before
 * completion is attempted.
 */
fun CompletableDeferred<Any?>.invokeOnCompletion(): (Any?, Any?) -> Any? = { value, rt ->
    this@invokeOnCompletion.completeOnCompletion(value, rt as Throwable?)
}

// Completes the deferred with the value or the unwrapped failure; returns whether it completed, or Unit on error
@OptIn(InternalCoroutinesApi::class)
fun CompletableDeferred<Any?>.completeOnCompletion(value: Any?, throwable: Throwable?): Any =
    runCatching {
        throwable?.let { t ->
            when (t) {
                is CompletionException -> {
                    // A CompletionException wrapper is stripped so the deferred fails with the
                    // underlying cause. If the wrapper has no cause, the wrapper itself is used.
                    val cause = t.cause ?: t
                    this.completeExceptionally(cause)
                }

                else -> this.completeExceptionally(t)
            }
        } ?: run {
            // This runs only when throwable is null, since completeExceptionally returns a
            // non-null Boolean. complete returns false if the deferred was already completed.
            this.complete(value)
        }
    }.getOrElse {
        // Anything thrown while completing goes to the coroutine exception handler with an empty
        // context instead of propagating.
        handleCoroutineException(EmptyCoroutineContext, it)
        Unit
    }

@Composable
fun BackButtonWithCenterTitle(
    navigator: NavController
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The Boolean result of popBackStack is ignored, so an empty back stack just yields false.
        IconButton(onClick = { navigator.popBackStack() }, content = { })
    }
}
