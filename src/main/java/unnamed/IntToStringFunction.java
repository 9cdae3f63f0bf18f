/*
 * Converts a boxed Integer to its decimal string; a null input fails when unboxed.
 */
package unnamed;

import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel;

import kotlin.jvm.functions.Function1;

public final class IntToStringFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        // Reading Companion initializes FlightSmartSearchViewModel if needed; the value is not
        // kept.
        FlightSmartSearchViewModel.Companion companion = FlightSmartSearchViewModel.Companion;
        return String.valueOf(intValue);
    }
}
