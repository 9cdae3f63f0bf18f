/*
 * Strips every underscore from each "->"-separated segment while keeping the separators.
 */
package com.dynatrace.agent.compose.userinteraction.utils

internal class ItemUnderscoreWithLambdaProcessor : StringProcessor {
    override fun process(input: String): String = input.split("->")
        .joinToString("->") { it.replace("_","") }
}
