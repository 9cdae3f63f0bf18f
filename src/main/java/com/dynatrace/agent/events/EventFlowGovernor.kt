package com.dynatrace.agent.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal typealias EventTask = suspend () -> Unit

/**
 * A [MutableSharedFlow] governor that prevents the Event generation process from blocking
 * the caller thread.
 */
internal class EventFlowGovernor(
    private val flow: MutableSharedFlow<EventTask> =
        MutableSharedFlow(extraBufferCapacity = Int.MAX_VALUE),
    private val scope: CoroutineScope,
) {

    fun enqueue(body: EventTask) {
        // Emitting from a launched coroutine lets enqueue return immediately without suspending
        // the caller.
        scope.launch { flow.emit(body) }
    }

    init {
        // A single collector runs tasks one at a time.
        flow.onEach { it() }.launchIn(scope)
    }
}
