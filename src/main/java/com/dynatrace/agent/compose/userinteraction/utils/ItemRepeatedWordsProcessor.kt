/*
 * Drops repeated segments from a "->"-separated path, comparing only the text before any '[' and
 * keeping the last copy, so "A->B[x]->A" becomes "B[x]->A".
 */
package com.dynatrace.agent.compose.userinteraction.utils

internal class ItemRepeatedWordsProcessor : StringProcessor {
    override fun process(input: String): String {
        val splits = input.split("->")
        val exists = mutableSetOf<String>()
        // Walking the segments backwards makes the last occurrence of each key win.
        val reverse = splits.reversed()
        val newVal = mutableListOf<String>()
        for (item in reverse) {
            val key = item.substringBefore('[')
            if (key !in exists) {
                exists.add(key)
                newVal.add(item)
            }
        }
        return newVal.reversed().joinToString("->")
    }
}
