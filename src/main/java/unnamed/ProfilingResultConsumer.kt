/*
 * Forwards each profiling result into a producer channel with trySend, which never suspends, and
 * ignores its result.
 */
package unnamed

import android.os.ProfilingResult
import java.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope

class ProfilingResultConsumer(@JvmField val scope: ProducerScope<ProfilingResult>) : Consumer<ProfilingResult> {

    override fun accept(result: ProfilingResult) {
        scope.trySend(result!!)
    }
}
