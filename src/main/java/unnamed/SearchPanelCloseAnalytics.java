/*
 * A zero-argument callback that records a close click on a search panel. It resolves the panel's
 * analytics name from the holiday type id. It then sends that name, together with the captured
 * trip strings, to a seven-argument tracking function.
 */
package unnamed;

import com.callarix.theme.HolidayTypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;

public final class SearchPanelCloseAnalytics implements Function0 {
    public final Function7 trackEvent;
    public final String toLocation;
    public final String returnDate;
    public final String departureDate;
    public final String eventDetail;
    /**
     * Kept as an id and turned into a panel name only when invoke runs.
     */
    public final int holidayTypeId;

    public SearchPanelCloseAnalytics(Function7 trackEvent, String toLocation, String returnDate, String departureDate, String eventDetail, int holidayTypeId) {
        this.trackEvent = trackEvent;
        this.toLocation = toLocation;
        this.returnDate = returnDate;
        this.departureDate = departureDate;
        this.eventDetail = eventDetail;
        this.holidayTypeId = holidayTypeId;
    }

    @Override
    public final Object invoke() {
        // Looked up on each invoke, not at construction.
        String searchPanelNameForAnalytics = HolidayTypeKt.getHolidayType(this.holidayTypeId).getSearchPanelNameForAnalytics();
        // Argument order is fixed: the literals Click and close, then destination, return date,
        // departure date and detail, then the panel name last. Note that the return date comes
        // before the departure date.
        this.trackEvent.invoke("Click", "close", this.toLocation, this.returnDate, this.departureDate, this.eventDetail, searchPanelNameForAnalytics);
        return Unit.INSTANCE;
    }
}
