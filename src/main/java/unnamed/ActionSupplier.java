/*
 * A Function0 that runs one of three actions chosen by kind. Each action uses the two captured
 * objects, first and second, whose runtime types must fit that action's casts or the call fails
 * with a ClassCastException. Kind 0 builds a log message from a string and a request result. Kind
 * 1 handles a group-quotes enquiry on a fragment. Every other kind removes an activity listener
 * from a monitor.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils;
import com.callarix.holidays.ui_myjet2_account.ui.GroupQuotesFragment;
import com.urbanairship.app.ActivityMonitor;
import com.urbanairship.http.RequestResult;
import com.urbanairship.iam.InAppActivityMonitorKt$resumedActivitiesUpdates$1$listener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

public final class ActionSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only builds and returns the message text; nothing is logged here.
                return "Fetching contact channels for " + ((String) this.first) + " finished with result: " + ((RequestResult) this.second);
            case 1:
                String str = (String) this.first;
                GroupQuotesFragment groupQuotesFragment = (GroupQuotesFragment) this.second;
                // A null URL posts no event.
                if (str != null) {
                    // postSticky keeps the event on EventBus, so a subscriber that registers later
                    // still receives it.
                    EventBus.getDefault().postSticky(new SharedEvents.OpenMyJet2WebModel(str, "group_quotes", false, 4, null));
                }
                // The analytics event is sent whether or not the URL is null; a null URL is
                // reported as an empty string.
                groupQuotesFragment.sendGroupQuotesEvent("Click", "make_enquiry", AnalyticsUtils.INSTANCE.getLatestBookingBrand(), str == null ? "" : str);
                groupQuotesFragment.enquiryMade = true;
                groupQuotesFragment.enquiryUrl = str;
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends here, for example kind 2. Here first must be the
            // ActivityMonitor and second the listener to remove.
            default:
                ((ActivityMonitor) this.first).removeActivityListener((InAppActivityMonitorKt$resumedActivitiesUpdates$1$listener$1) this.second);
                return Unit.INSTANCE;
        }
    }
}
