/*
 * Lowercases a nullable string and turns spaces into underscores; null gives "null".
 */
package com.callarix.airship.analytics

import java.util.Locale

fun String?.replaceSpaceWithUnderscore(): String {
    return this?.replace(" ", "_")?.lowercase(Locale.ROOT) ?: "null"
}
