/*
 * Routes one click to one of four screens, chosen by a case number fixed at construction. Each
 * branch casts the stored target to its expected type and runs its action between
 * Callback.onClick_enter and Callback.onClick_exit. The exit call sits in a finally block, so it
 * runs even when the action throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.ui.fragment.OfflineFragment;
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity;
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter;
import com.callarix.ui_homescreen.ui.fragment.ImageDisplayModal;

/**
 * The target's runtime type must match its caseId: a mismatch fails with ClassCastException inside
 * onClick.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public ClickDispatcher4(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 2 are explicit, so any other caseId, such as 3 or -1, falls to the default
        // branch and is treated as an OfflineFragment.
        switch (this.caseId) {
            case 0:
                FlightSmartSearchFragment flightSmartSearchFragment = (FlightSmartSearchFragment) this.target;
                FlightSmartSearchFragment.Companion companion = FlightSmartSearchFragment.Companion;
                Callback.onClick_enter(view);
                try {
                    // The analytics event goes out before the navigation, so it is recorded even
                    // when the fragment is detached and no activity is started.
                    flightSmartSearchFragment.getFirebaseAnalyticsHelper().sendClickEvent("To", "page_redirect", "Search_destination", "Search");
                    SearchBaseActivity searchBaseActivity = new SearchBaseActivity(flightSmartSearchFragment);
                    Context activity = flightSmartSearchFragment.getActivity();
                    // getActivity() is null once the fragment has no host, and in that case the
                    // click only sends the analytics event.
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, (Class<?>) DestinationActivity.class));
                    }
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            case 1:
                HomeSkeletonAdapter homeSkeletonAdapter = (HomeSkeletonAdapter) this.target;
                int i2 = HomeSkeletonAdapter.HeaderViewHolderVariantC.defaultValue;
                Callback.onClick_enter(view);
                try {
                    CarouselContentAdapter.CarouselItemClickListener carouselClickListener = homeSkeletonAdapter.getCarouselClickListener();
                    if (carouselClickListener != null) {
                        // The clicked view's id is passed on, so one listener can tell the header
                        // buttons apart; with no carousel listener set, the click does nothing.
                        carouselClickListener.onHeaderButtonClickListener(view.getId());
                    }
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            case 2:
                ImageDisplayModal imageDisplayModal = (ImageDisplayModal) this.target;
                ImageDisplayModal.Companion companion2 = ImageDisplayModal.Companion;
                Callback.onClick_enter(view);
                try {
                    imageDisplayModal.dismiss();
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                // The default branch hands the fragment to a static handler rather than calling an
                // instance method on it.
                OfflineFragment offlineFragment = (OfflineFragment) this.target;
                Callback.onClick_enter(view);
                try {
                    OfflineFragment.onUsefulDocumentsClicked(offlineFragment);
                    return;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
