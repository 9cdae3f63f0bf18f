package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Collects the values of [stage] and runs [action] for each of them, cancelling
 * the previous run first so that only one of the actions is ever running.
 */
class CollectSnapshotStateCoroutine(
    private val stage: () -> Any?,
    private val action: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Starts empty, so the first emission launches without cancelling anything. The collector
        // keeps the current job here.
        val job = Ref.ObjectRef<Job?>()
        snapshotFlow(stage).collect(JobReplacingCollector(job, coroutineScope, action))
    }
}
