/*
 * Builds the JSON wrapper around serialized events and reports its encoded byte size; for version
 * 1 the header and suffix total 39 bytes.
 */
package com.dynatrace.agent.communication.protocol

internal object EventRequestEnvelope {
    internal fun buildEnvelopeHeader(dataVersion: Int): String =
        "{\"data_version\":$dataVersion,\"data\":{\"events\":["

    fun calculateEnvelopeSize(dataVersion: Int): Int = buildEnvelopeHeader(dataVersion).toByteArray().size + envelopeSuffix.toByteArray().size

    internal val envelopeSuffix: String
        get() = "]}}"
}
