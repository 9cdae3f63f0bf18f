/*
 * Reports a back click whose category depends on the page name, then runs the completion callback.
 */
package unnamed

class BackClickAction(
    private val onEvent: (String, String, String?, String?, String?) -> Unit,
    private val pageName: String,
    private val onComplete: () -> Unit
) : Function0<Unit> {

    /**
     * Only an exact match on the literal gives trip_checklist; any other page name gives
     * holiday_checklist.
     */
    private fun determineCategory(): String =
        if (pageName == "Flights.example") "trip_checklist" else "holiday_checklist"

    override operator fun invoke() {
        val category = determineCategory()
        onEvent("Click", "back", category, null, null)
        onComplete()
    }
}
