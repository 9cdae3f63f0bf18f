/*
 * Bundles four unrelated no-argument actions into one Function0, choosing one by the kind code
 * fixed at construction and applying it to the single payload object. Kind 0 runs the payload as a
 * Function0. Kinds 1 and 2 return log text about an error message or a Permission. Any other kind
 * sends a video-close analytics event for a VideoBottomSheetFragment and then dismisses that
 * fragment.
 */
package unnamed;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.ui.fragment.VideoBottomSheetFragment;
import com.urbanairship.messagecenter.ui.view.MessageView$onViewCreated$1$1;
import com.urbanairship.permission.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner3 implements Function0 {
  public final int kind;

  public final Object payload;

  public ActionRunner3(Object o, int i) {
    kind = i;
    payload = o;
  }

  @Override
  public final Object invoke() {
    // The payload must have the type its kind expects, or the cast throws ClassCastException; for
    // example, kind 2 with a String payload fails.
    switch (this.kind) {
      case 0:
        ((Function0) this.payload).invoke();
        return Unit.INSTANCE;
      case 1:
        String message = (String) this.payload;
        int k = MessageView$onViewCreated$1$1.k;
        return MessageFormatter2.concat("Showing error! ", message);
      case 2:
        return "Checking permission status for " + ((Permission) this.payload);
      default:
        VideoBottomSheetFragment fragment = (VideoBottomSheetFragment) this.payload;
        VideoBottomSheetFragment.Companion companion = VideoBottomSheetFragment.Companion;
        FirebaseAnalyticsHelper firebaseAnalyticsHelper = fragment.getFirebaseAnalyticsHelper();
        String pageRef = fragment.pageRef;
        SingleAppBooking single = fragment.bookingData;
        HolidayType holidayType;
        String bradNameForAnalytics;
        // A missing booking or holiday type leaves the name null, and String.valueOf below turns
        // that into the text "null" instead of failing.
        if (single != null && (holidayType = single.getHolidayType()) != null) {
          bradNameForAnalytics = holidayType.getBradNameForAnalytics();
        } else {
          bradNameForAnalytics = null;
        }
        firebaseAnalyticsHelper.sendCustomerHelperVisitEvent(pageRef,
            "video_close",
            "click",
            String.valueOf(bradNameForAnalytics),
            "meet_your_customer_helper_page",
            "meet_your_customer_helper_page",
            fragment.bookingData);
        // Runs after the analytics call, which reads the fragment's page reference and booking
        // first; the allow-state-loss variant still dismisses after the host's state has been
        // saved.
        fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
  }
}
