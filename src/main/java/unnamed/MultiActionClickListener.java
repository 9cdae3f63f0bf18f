/*
 * Shared click listener whose index chooses one of four branches. Index 0 forwards to
 * HomePanelFragment.onPanelButtonClicked, and 1 logs a share-holiday close event and finishes
 * ShareHolidayHPBSActivity. Index 2 calls SmartSearchFragment.onVisibilityToggleClicked, and any
 * other index passes the target and view to the static b. Each branch wraps its work between
 * Callback.onClick_enter and Callback.onClick_exit, with the exit in finally so it runs even if
 * the branch throws.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity;
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment;
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Must match the runtime type of target, since each branch casts target without checking; a
     * mismatch throws ClassCastException before onClick_enter is reached.
     */
    public final int index;
    public final Object target;

    public MultiActionClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomePanelFragment homePanelFragment = (HomePanelFragment) this.target;
                Callback.onClick_enter(view);

                try {
                    HomePanelFragment.onPanelButtonClicked(homePanelFragment);

                } finally {
                    Callback.onClick_exit();
                }

                return;
            case 1:
                ShareHolidayHPBSActivity shareHolidayActivity = (ShareHolidayHPBSActivity) this.target;
                int i = ShareHolidayHPBSActivity.$stable;
                Callback.onClick_enter(view);

                try {
                    FirebaseAnalyticsHelper firebaseAnalyticsHelper = shareHolidayActivity.getFirebaseAnalyticsHelper();
                    String brandName = shareHolidayActivity.brandNameForAnalytics;
                    String isTradeBooking = AnalyticsUtils.INSTANCE.isTradeBooking();
                    String leadTime = String.valueOf(shareHolidayActivity.leadTime);
                    SingleAppBooking singleAppBooking = shareHolidayActivity.currentBooking;
                    // A null currentBooking gives a null reference, which String.valueOf turns
                    // into the four-letter string null, so the last argument is never a null
                    // object.
                    firebaseAnalyticsHelper.trackEventForShareHoliday("close", brandName, isTradeBooking, "Pre_Departure", leadTime, String.valueOf(singleAppBooking != null ? singleAppBooking.getBookingReference() : null));
                    // finish runs only after the event call returns; if tracking throws, finish is
                    // skipped while onClick_exit still runs.
                    shareHolidayActivity.finish();

                } finally {
                    Callback.onClick_exit();
                }

                return;
            case 2:
                SmartSearchFragment smartSearchFragment = (SmartSearchFragment) this.target;
                SmartSearchFragment.Companion companion = SmartSearchFragment.Companion;
                Callback.onClick_enter(view);

                try {
                    SmartSearchFragment.onVisibilityToggleClicked(smartSearchFragment);

                } finally {
                    Callback.onClick_exit();
                }

                return;
            default:
                com.lansano.otpublishers.headless.UI.fragment.b oneTrustFragment = (com.lansano.otpublishers.headless.UI.fragment.b) this.target;
                com.lansano.otpublishers.headless.UI.fragment.b.a_2 oneTrustCompanion = com.lansano.otpublishers.headless.UI.fragment.b.l;
                Callback.onClick_enter(view);

                try {
                    // Unlike the other branches, this one passes the clicked view on along with
                    // the target.
                    com.lansano.otpublishers.headless.UI.fragment.b.b(oneTrustFragment, view);

                } finally {
                    Callback.onClick_exit();
                }

                return;
        }
    }
}
