/*
 * Handles a click on a Snackbar action by sending an analytics event built from the stored holiday
 * type, helper and event name, then dismissing the Snackbar. The Dynatrace enter and exit calls
 * wrap that work so the click is recorded by instrumentation.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.Snackbar;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.holidays.utils.MainUtils;
import com.callarix.theme.HolidayType;

public final class AnalyticsSnackbarClickListener implements View.OnClickListener {
    public final HolidayType holidayType;
    public final FirebaseAnalyticsHelper analyticsHelper;
    public final String eventName;
    public final Snackbar snackbar;

    public AnalyticsSnackbarClickListener(HolidayType holidayType,
                                          FirebaseAnalyticsHelper analyticsHelper,
                                          String eventName,
                                          Snackbar snackbar) {
        this.holidayType = holidayType;
        this.analyticsHelper = analyticsHelper;
        this.eventName = eventName;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            // The event is sent before dismiss, so a throw here leaves the Snackbar on screen.
            MainUtils.INSTANCE.sendAnalyticsEvent("x_click", holidayType, analyticsHelper, eventName);
            snackbar.dismiss();
        } finally {
            // In finally so the exit always pairs with the enter above, even when the analytics
            // call or dismiss throws.
            Callback.onClick_exit();
        }
    }
}
