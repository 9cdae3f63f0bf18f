/*
 * Clears the flight booking attributes from the Airship channel in a single edit: one editor is
 * created, every listed attribute is removed from it, and apply commits the batch.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlightBookingAttributes implements Function0 {
    @Override
    public final Object invoke() {
        AirshipAttributeManager airshipAttributeManager = AirshipAttributeManager.INSTANCE;
        // Each nested AttributeEditors.removeAttributes call takes an editor plus four names and
        // returns an editor that the chain keeps using, so the innermost call runs first. Direct
        // removeAttribute calls and these helpers both work on the same editor, so a new name can
        // go in either. The closing apply must stay last, because removals staged on the editor
        // are only committed by it.
        AttributeEditors.removeAttributes(AttributeEditors.removeAttributes(AttributeEditors.removeAttributes(AttributeEditors.removeAttributes(AttributeEditors.removeAttributes(Airship.getChannel().editAttributes()
                .removeAttribute("flights_booked_departure_airport")
                .removeAttribute("flights_booked_destination_airport").removeAttribute("flights_booked_departure_month")
                .removeAttribute("flights_booked_departure_year").removeAttribute("flights_booked_departure_date"),
                "flights_booked_departure_flight_number", "app_flights_saved_booking_date", "flights_booked_date",
                "flights_booked_return_date"), "flights_booked_return_flight_number",
                "app_flights_Outbound_flight_departure_time", "app_flights_Outbound_flight_arrival_time",
                "app_flights_Inbound_flight_departure_time"), "app_flights_inbound_flight_arrival_time",
                "flights_booked_essentials_baggage", "flights_booked_essentials_meal",
                "flights_booked_essentials_insurance"), "flights_booked_essentials_reserved_seats",
                "flights_booked_total_passengers", "flights_booked_adult", "flights_booked_child"),
                "flights_booked_infant", "saved_booking_source_in_app", "booked_brand", "Booked_Status")
                .removeAttribute("dorvotia_journey").removeAttribute("flight_check_in_status").apply();
        return Unit.INSTANCE;
    }
}
