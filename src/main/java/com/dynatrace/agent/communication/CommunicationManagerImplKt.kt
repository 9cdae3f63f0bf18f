/*
 * Shared communication constants: a data version, a default 120-second scheduling interval and a
 * KiB-to-bytes factor.
 */
@file:JvmName("CommunicationManagerImplKt")

package com.dynatrace.agent.communication

import kotlin.time.DurationUnit
import kotlin.time.toDuration

const val DATA_VERSION = 1

val DEFAULT_SCHEDULING_TIME = 120L.toDuration(DurationUnit.SECONDS)

const val KIB_TO_BYTES = 1024L
