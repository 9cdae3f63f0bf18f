/*
 * Maps a level-one destination to its code, passing the code through unchanged, null included.
 */
package unnamed

import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne

class DestinationCodeMapper : (DestinationLevelOne) -> String? {
    override fun invoke(destination: DestinationLevelOne): String? {
        val it = destination.code
        return it
    }
}
