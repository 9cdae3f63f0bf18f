/*
 * Function that turns a boxed Integer into its decimal string; e.g. 42 becomes "42". A null or
 * non-Integer argument fails at the cast.
 */
package unnamed;

import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel;

import kotlin.jvm.functions.Function1;

public final class IntToStringMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        FlightSmartSearchViewModel.Companion companion = FlightSmartSearchViewModel.Companion;
        return String.valueOf(intValue);
    }
}
