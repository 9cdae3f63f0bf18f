/*
 * A function object that maps a departure to its airport code, which may be null.
 */
package unnamed

import com.callarix.block_flight_search_provider.models.DepartureData

class DepartureAirportCodeMapper : kotlin.jvm.functions.Function1<DepartureData, String?> {
    public override fun invoke(data: DepartureData): String? {
        return data.airportCode
    }
}
