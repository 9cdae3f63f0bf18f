/*
 * Turns a stream of subscriber counts into commands, using a flag supplied by the caller that
 * persists across emissions.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Emits START once, on the first positive subscriber count.
class StartCommandCollector(
    private val started: Ref.BooleanRef,
    private val command: FlowCollector<SharingCommand>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value <= 0) return
        // For counts 0, 2, 0, 3, only the 2 produces START. Later counts return here because the
        // flag stays set.
        if (started.element) return
        started.element = true
        command.emit(SharingCommand.START)
    }
}
