/*
 * Kotlin no-argument callback that removes the recent flight-search attributes from the Airship
 * channel in one attribute edit, then commits it with apply.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlightSearchAttributes implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AirshipAttributeManager manager = AirshipAttributeManager.INSTANCE;
        // Removes every recent flight search attribute from the channel and applies the edit.
        AttributeEditors.removeAttributes(Airship.getChannel().editAttributes()
                .removeAttribute("flights_recent_search_departure_date")
                .removeAttribute("flights_recent_search_return_date")
                .removeAttribute("flights_recent_search_total_passengers")
                .removeAttribute("flights_recent_search_adult").removeAttribute("flights_recent_search_child"),
                "flights_recent_search_infant", "flights_recent_search_date", "flights_isOneWay",
                "flights_recent_search_departure_month").removeAttribute("flights_recent_search_departure_year").apply();
        // Returns Unit so the object can stand in for a Kotlin lambda that yields nothing.
        return Unit.INSTANCE;
    }
}
