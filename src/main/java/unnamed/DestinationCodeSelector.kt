package unnamed

import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne

/**
 * Delegate that selects destination code from DestinationLevelOne
 */
class DestinationCodeSelector : (DestinationLevelOne) -> String {
    /**
     * Cards and lists key destinations by this code; it is passed through unchanged.
     */
    override fun invoke(dest: DestinationLevelOne): String = dest.code
}
