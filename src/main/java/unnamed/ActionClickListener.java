/*
 * Handles taps for two unrelated screens, chosen by kind, with target holding the object that
 * branch acts on. Kind 0 treats target as the flight search fragment: it logs a Passengers click
 * event and, when the fragment is attached to an activity, opens the passenger selection screen.
 * Every other kind treats target as the home skeleton adapter: it reports a banner dismissal,
 * clears two stored preference keys and removes the first template entry. Both paths run between
 * Callback.onClick_enter and onClick_exit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.single_app.HomeCarousel;
import com.callarix.flow_storage.pref.SharedPrefUtils;
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment;
import com.callarix.ui_flight_smart_search.ui.passenger.ActivitySelectPassengers;
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; target must be of the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;

    public final Object target;

    
    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The literal text null, not a null reference, is sent as the third value of the dismissal
        // event.
        String str = "null";
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                FlightSmartSearchFragment fragment = (FlightSmartSearchFragment) obj;
                FlightSmartSearchFragment.Companion companion = FlightSmartSearchFragment.Companion;
                Callback.onClick_enter(view);
                try {
                    fragment.getFirebaseAnalyticsHelper().sendClickEvent("Passengers", "page_redirect", "Search_pax", "Search");
                    SearchBaseActivity searchBaseActivity = new SearchBaseActivity(fragment);
                    Context activity = fragment.getActivity();
                    // getActivity() returns null once the fragment is detached, so a tap at that
                    // point only logs the event.
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, ActivitySelectPassengers.class));
                        return;
                    }
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                HomeSkeletonAdapter homeSkeletonAdapter = (HomeSkeletonAdapter) obj;
                Callback.onClick_enter(view);
                try {
                    homeSkeletonAdapter.listener.dynamicInfoBarClickEvent("Click", "dismiss_banner", str);
                    SharedPrefUtils.INSTANCE.remove("should_show_dynamic_visible");
                    SharedPrefUtils.INSTANCE.remove("is_from_dynamic_visible");
                    ArrayList<HomeCarousel> templateList = homeSkeletonAdapter.getTemplateList();
                    if (templateList != null) {
                        // remove(0) throws on an empty list, and the finally block still calls
                        // onClick_exit.
                        templateList.remove(0);
                    }
                    homeSkeletonAdapter.notifyItemRemoved(0);
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
