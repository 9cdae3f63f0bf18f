/*
 * Brackets a trailing CL<digits>S marker in each "->"-separated segment, so "ItemCL12S" becomes
 * "Item[CL12S]"; segments without the marker stay unchanged.
 */
package com.dynatrace.agent.compose.userinteraction.utils

internal class ItemByteCodeSuffixProcessor : StringProcessor {
    override fun process(input: String): String {
        val pattern = "(.+)(CL\\d+S)".toRegex()
        return input.split("->").joinToString(separator = "->") {
            when (val match = pattern.find(it)) {
                null -> it
                else -> {
                    val groups = match.groups
                    val menuItemName = groups[1]?.value ?: return@joinToString it
                    val byteCodeSuffix = groups[2]?.value ?: return@joinToString it
                    "$menuItemName[$byteCodeSuffix]"
                }
            }
        }
    }
}
