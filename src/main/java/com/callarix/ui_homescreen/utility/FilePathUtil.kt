package com.callarix.ui_homescreen.utility

/** Written from its caller (SingleAppHomeViewModel's booking showcase images). */
object FilePathUtil {
    /** A path that is blank or already a full URL stays as it is; any other is joined to baseUrl. */
    fun ensureFullUrl(path: String, baseUrl: String): String =
        if (path.isBlank() || path.startsWith("http://") || path.startsWith("https://")) path
        else baseUrl.trimEnd('/') + "/" + path.trimStart('/')
}
