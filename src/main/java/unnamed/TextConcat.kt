package unnamed

/** Joins a message prefix and a value, as the Airship lambdas build their log lines. */
object TextConcat {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
