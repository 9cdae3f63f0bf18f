/*
 * Runs a task on the given coroutine scope after a delay, and skips the task when the job is
 * cancelled before or during the wait.
 */
package com.dynatrace.agent.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal open class CoroutineHandler(
    private val coroutineScope: CoroutineScope) {

    fun launchWithDelay(delay: Long, task: () -> Unit): Job =
        coroutineScope.launch {
            try {
                if (!isActive) return@launch

                delay(delay)
            } catch (_: CancellationException) {
                // Cancellation during the wait ends the job without ever running the task.
                return@launch
            }

            try {
                // A CancellationException thrown by the task itself is swallowed.
                task()
            } catch (_: CancellationException) {
                // do nothing
            }
        }
}
