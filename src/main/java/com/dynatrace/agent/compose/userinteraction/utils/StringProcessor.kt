/*
 * Single-method string rewrite step; as a fun interface, a lambda can implement it.
 */
package com.dynatrace.agent.compose.userinteraction.utils

internal fun interface StringProcessor {
    fun process(input: String): String
}
