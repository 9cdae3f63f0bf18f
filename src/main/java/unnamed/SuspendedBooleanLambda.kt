package unnamed

// Suspending function that hands back the boolean it receives.
class SuspendedBooleanLambda : suspend (Boolean) -> Boolean {
    /**
     * There is no suspension point, so it returns at once without suspending.
     */
    override suspend fun invoke(value: Boolean): Boolean = value
}
