package unnamed

/** Joins a message prefix and a detail, as the Airship lambdas build their log lines. */
object StringConcatHelper2 {
    @JvmStatic
    fun concat(prefix: String?, detail: String?): String = prefix + detail
}
