/*
 * Runs block on the given executor and reports it through a CallbackToFutureAdapter future. One
 * AtomicBoolean is shared between the cancellation listener and the task, so a cancelled future
 * can be seen by the task.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ExecutorResolver(
    @JvmField val executor: Executor,
    @JvmField val block: () -> Any,
) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        val mCanceled: AtomicBoolean = AtomicBoolean(false)
        // DirectExecutor runs the listener on the cancelling thread itself.
        completer.addCancellationListener(CancellationRunnable(mCanceled, 1), DirectExecutor.INSTANCE)
        executor.execute(ExecutorResolverTask(mCanceled, completer, block))
        // The returned object only serves as the future's debug tag.
        return Unit
    }
}
