package com.dynatrace.agent.communication.preprocessing

import kotlin.time.Duration.Companion.minutes

/**
 * Maximum number of rows handled at once.
 */
internal const val LIMIT_ROWS = 1000

/**
 * The timeout for the preprocessing operation.
 */
internal val dataTimeout = 9.minutes
