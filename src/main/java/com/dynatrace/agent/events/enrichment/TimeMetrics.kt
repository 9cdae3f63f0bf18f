/*
 * Holds an event's start time and a duration that defaults to zero.
 */
package com.dynatrace.agent.events.enrichment

import kotlin.time.Duration

internal data class TimeMetrics(val startTime: Long, val duration: Duration = Duration.ZERO)
