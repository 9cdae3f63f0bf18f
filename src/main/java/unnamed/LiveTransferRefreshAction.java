/*
 * Refresh handler for the live transfer status screen. If the fragment's date and time fall inside
 * the pickup window, it requests fresh data for the booking's destination and sets loading to
 * true; otherwise it sets loading to false. Either way it then sends a refresh click analytics
 * event. Date, time, booking and view model are read from the fragment at each call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.callarix.block_common_models.livetransfer.LiveTransferAnalyticsData;
import com.callarix.block_common_utils.DateUtils;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveTransferRefreshAction implements Function0<Unit> {
    public final LiveTransferStatusFragment fragment;
    public final MutableState loadingState;
    public final State analyticsData;

    public LiveTransferRefreshAction(LiveTransferStatusFragment liveTransferStatusFragment, MutableState mutableState, State state) {
        this.fragment = liveTransferStatusFragment;
        this.loadingState = mutableState;
        this.analyticsData = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The window test takes the fragment's date and time at the moment of the click, not at
        // construction.
        if (DateUtils.INSTANCE.getLiveTransferOfPickupWindow(this.fragment.getErosDate(), this.fragment.getErosTime())) {
            SingleAppBooking bookingData = this.fragment.getBookingData();
            String destinationCode = bookingData != null ? bookingData.getDestinationCode() : null;
            // With no booking or no destination code nothing is fetched, yet loading is still set
            // to true below.
            if (destinationCode != null) {
                this.fragment.getViewModel().fetchLiveTransferData(destinationCode);
            }
            this.loadingState.setValue(true);
        } else {
            this.loadingState.setValue(false);
        }
        // The analytics state is read after the loading update, so the event carries whatever
        // status the state holds at that moment.
        LiveTransferAnalyticsData liveTransferAnalyticsData = (LiveTransferAnalyticsData) this.analyticsData.getValue();
        String transferStatus = liveTransferAnalyticsData != null ? liveTransferAnalyticsData.getTransferStatus() : null;
        // Missing analytics data or a missing status becomes an empty string, so the event always
        // has four values.
        if (transferStatus == null) {
            transferStatus = "";
        }
        this.fragment.sendAnalyticsEvent("Click", "refresh_icon", "live_transfer_status_page", transferStatus);
        return Unit.INSTANCE;
    }
}
