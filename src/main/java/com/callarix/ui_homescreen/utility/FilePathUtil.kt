package com.callarix.ui_homescreen.utility

/** Written from its caller (SingleAppHomeViewModel's booking showcase images). */
object FilePathUtil {
    /** A path that is blank or already a full URL stays as it is; any other is joined to baseUrl. */
    fun ensureFullUrl(path: String, baseUrl: String): String =
        if (path.isBlank() || path.startsWith("http://") || path.startsWith("https://")) path
        else baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    /**
     * Written from its caller (TravelDocumentFragment's picked file): the file path of a file uri,
     * else the picked document's display name (the caller checks its extension).
     */
    fun getRealPath(context: android.content.Context, uri: android.net.Uri): String? {
        if (uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
            if (column >= 0 && cursor.moveToFirst()) return cursor.getString(column)
        }
        return uri.path
    }
}
