/*
 * Normalises text into lowercase, underscore-joined analytics labels, stripping question marks and
 * curly apostrophes.
 */
@file:JvmName("InResortSupportFragmentKt")

package com.callarix.ui_homescreen.ui.fragment

fun String.trimLowerCaseReplace(): String {
    return this.trim().toString().lowercase()
        .replace("\\s*/\\s*".toRegex(), "_")
        .replace("?", "")
        .replace("’", "")
        .replace(" ", "_")
}
