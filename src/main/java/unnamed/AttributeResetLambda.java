/*
 * A Kotlin no-argument function whose behaviour is fixed by the kind given at construction. Kind 0
 * clears a fixed set of attributes from the Airship channel and returns Unit. Kind 1 returns a
 * fixed message string. Any other kind returns the application object that Airship holds.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;
import com.urbanairship.actions.OpenExternalUrlAction;
import com.urbanairship.messagecenter.ui.view.MessageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only kind 0 has an effect outside the return value; the other branches just return a value.
 */
public final class AttributeResetLambda implements Function0 {
    /**
     * Selects the branch in invoke(). Only 0 and 1 are matched explicitly, so every other value,
     * negative ones included, goes to the default branch.
     */
    public final int kind;

    public AttributeResetLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // The edit chain reads from the inside out. The innermost editAttributes() call
            // removes five attributes directly. Each AttributeEditors.removeAll wrapper takes the
            // editor returned by the call inside it plus a group of names. The outermost result
            // then gets two more removeAttribute calls. Nothing reaches the channel until the
            // single apply() at the end, so a new name must go into a removeAll group or into the
            // removeAttribute chain before apply().
            case 0:
                AirshipAttributeManager manager = AirshipAttributeManager.INSTANCE;
                // Removes every booking-related attribute from the Airship channel
                AttributeEditors.removeAll(AttributeEditors.removeAll(AttributeEditors.removeAll(AttributeEditors.removeAll(
                        AttributeEditors.removeAll(AttributeEditors.removeAll(AttributeEditors.removeAll(AttributeEditors.removeAll(
                        AttributeEditors.removeAll(AttributeEditors.removeAll(AttributeEditors.removeAll(AttributeEditors.removeAll(
                        Airship.getChannel().editAttributes()
                                .removeAttribute("departure_date").removeAttribute("holidays_departure_date")
                                .removeAttribute("resort").removeAttribute("holidays_resort").removeAttribute("area"),
                        "holidays_area", "region", "holidays_region", "return_date"), "holidays_return_date",
                        "excursions", "holidays_excursions", "HolidayType"), "Single_app_holiday_type",
                        "Booked_Status", "hotels", "villas"), "departure_flight_number",
                        "holidays_departure_flight_number", "return_flight_number", "holidays_return_flight_number"),
                        "booked_total_passengers", "holidays_booked_total_passengers", "booked_adults",
                        "app_booked_adults"), "booked_children", "app_booked_children", "booked_infants",
                        "app_booked_infants"), "Outbound_destination_airport",
                        "app_holidays_Outbound_destination_airport", "Inbound_destination_airport",
                        "app_holidays_Inbound_destination_airport"), "Outbound_departure_airport",
                        "app_holidays_Outbound_departure_airport", "Inbound_departure_airport",
                        "app_holidays_Inbound_departure_airport"), "Holidays_Transfer_pick_up_start_of_zone_time",
                        "Holidays_Transfer_pick_zone_window", "Holidays_Transfer_pick_up_location",
                        "app_holidays_Car_hire"), "app_holidays_inbound_flight_arrival_time",
                        "app_holidays_Inbound_flight_departure_time", "app_holidays_outbound_flight_departure_time",
                        "app_holidays_outbound_flight_arrival_time"), "app_holidays_Saved_booking_Hotel_name",
                        "app_holidays_holiday_saved_booking_date", "saved_booking_source_in_app", "booked_brand"),
                        "Booked_Status", "dorvotia_journey", "app_holidays_Resort_Flight_Check_in",
                        "booked_holiday_duration").removeAttribute("holiday_check_in_status")
                        .removeAttribute("TransferBooked").apply();
                // Returns Unit because the reset is a side-effect-only call.
                return Unit.INSTANCE;
            // Kind 1 returns the constant text; the companion read before it plays no part in the
            // result.
            case 1:
                MessageViewModel.Companion companion = MessageViewModel.Companion;
                return "Clearing message";
            // Reached by every kind other than 0 and 1. It returns the Airship Application rather
            // than Unit, so callers cannot assume a Unit result from this class.
            default:
                OpenExternalUrlAction.Companion urlActionCompanion = OpenExternalUrlAction.Companion;
                return Airship.getApplication();
        }
    }
}
