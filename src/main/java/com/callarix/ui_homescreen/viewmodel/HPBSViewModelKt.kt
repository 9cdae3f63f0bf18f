/*
 * Turns text into a lowercase underscore key: "Check In / Out?" becomes "check_in_out".
 */
@file:JvmName("HPBSViewModelKt")

package com.callarix.ui_homescreen.viewmodel

fun String.trimLowerCaseReplace() = this.trim().lowercase()
    .replace("""\s*/\s*""".toRegex(), "_")
    .replace("?", "")
    .replace(" ", "_")
