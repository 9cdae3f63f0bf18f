package unnamed

/** The platform line separator. */
object LineSeparator {
    /**
     * Read once when the class initializes. The !! fails then if the property is unset.
     */
    @JvmField
    val lineSeparator: String = System.getProperty("line.separator")!!
}
