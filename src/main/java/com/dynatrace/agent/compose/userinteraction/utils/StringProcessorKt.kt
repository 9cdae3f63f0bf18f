/*
 * Applies processors in argument order, each one taking the previous output; with none, the string
 * comes back unchanged.
 */
@file:JvmName("StringProcessorKt")

package com.dynatrace.agent.compose.userinteraction.utils

internal fun String.postProcess(vararg postProcessors: StringProcessor): String {
    var result = this
    for (processor in postProcessors) {
        result = processor.process(result)
    }
    return result
}
