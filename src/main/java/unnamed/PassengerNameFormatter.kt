package unnamed

// Joins the name parts as a string template would (a missing part reads "null").
object PassengerNameFormatter {
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
