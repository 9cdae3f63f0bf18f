package unnamed

/** Joins a base URL and a path with exactly one slash between them. */
object UrlJoiner {
    fun join(baseUrl: String, path: String): String =
        baseUrl.trimEnd('/') + "/" + path.trimStart('/')
}
