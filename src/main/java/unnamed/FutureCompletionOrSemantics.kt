package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred

/**
 * Kind 0 completes a future from a finished deferred; any other kind sets a content
 * description joined from two strings.
 */
class FutureCompletionOrSemantics(private val kindRaw: Int, private val state: Any?, private val extra: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kindRaw) {
        0 -> {
            // Forwards the deferred's result to the future, or its failure as an exceptional completion.
            val future = state as CompletableFuture<Any>
            val deferred = extra as Deferred<Any>
            runCatching {
                // getCompleted throws if the deferred is unfinished or failed. That exception
                // completes the future exceptionally instead of escaping.
                future.complete(deferred.getCompleted())
            }.onFailure { cause ->
                future.completeExceptionally(cause)
            }
            Unit
        }
        else -> {
            val semantics = p1 as SemanticsPropertyReceiver
            // Joins both strings with one space, so "Hotel" and "4 stars" give "Hotel 4 stars".
            semantics.contentDescription = "${state as String} ${extra as String}"
            Unit
        }
    }
}
