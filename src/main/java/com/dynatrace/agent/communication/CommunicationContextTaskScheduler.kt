/*
 * Runs a suspend block over and over on the given scope while communication is offline.
 * scheduleTask starts one looping job that waits schedulingTime before each run. A call with any
 * other state, or a call to stopExecution, cancels that job.
 */
package com.dynatrace.agent.communication

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CommunicationContextTaskScheduler(
    private val scope: CoroutineScope,
    private val schedulingTime: Duration = 5.toDuration(DurationUnit.MINUTES)
){

    var job: Job? = null

    internal fun scheduleTask(state: CommunicationState, block: suspend () -> Unit) {
        // A second Offline call while a job exists goes to the else branch and cancels the job.
        if(job == null && state == CommunicationState.Offline) {
            job?.cancel()
            job = null
            job = scope.launch {
                // The first run comes after one full delay, and the loop ends only when the job is
                // cancelled.
                while (true) {
                    delay(schedulingTime)
                    block()
                }
            }

        } else {
            job?.cancel()
            job = null
        }
    }

    internal fun stopExecution() {
        job?.cancel()
        job = null
    }
}
