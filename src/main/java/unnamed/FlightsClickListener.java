/*
 * Click listener shared by two screens and selected by type. Type 0 treats the listener as a
 * FlightsTabFragment and the payload as a live flight update: it sends a click analytics event,
 * then opens the live flight bottom sheet. Any other type treats them as an AlertDialog and a
 * RecentlyViewedDialogInterface: it dismisses the dialog, then reports a click with true. Both
 * paths are wrapped in Dynatrace enter/exit calls.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel;
import com.callarix.block_widget.listener.RecentlyViewedDialogInterface;
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment;

public final class FlightsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and so fixes the runtime types that listener and payload must
     * have. A mismatch throws ClassCastException on click.
     */
    public final int type;
    public final View.OnCreateContextMenuListener listener;
    public final Object payload;
    
    public FlightsClickListener(View.OnCreateContextMenuListener listener, Object payload, int type) {
        this.type = type;
        this.listener = listener;
        this.payload = payload;
    }
    
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Live flight update card on the flights tab
                FlightsTabFragment fragment = (FlightsTabFragment) listener;
                LiveFlightUpdateDataModel liveFlightUpdateDataModel = (LiveFlightUpdateDataModel) payload;
                Callback.onClick_enter(view);
                try {
                    String str;
                    // A null outbound status falls back to "On time" before the view model maps
                    // it. outboundFlightUpdate itself must be non-null here.
                    String liveflightStatus = fragment.getFlightsViewModel().getLiveFlightStatus((str = fragment.outboundFlightUpdate.getStatus()) != null ? str : "On time");
                    String str2 = fragment.pageReferral;
                    if (str2 == null) {
                        str2 = "";
                    }
                    fragment.sendPageViewEvent("Click", liveflightStatus, "travel_assistant_page", "going_out", str2);
                    // A null model still sends the analytics event above but shows no bottom
                    // sheet.
                    if (liveFlightUpdateDataModel != null) {
                        fragment.showLiveFlightBottomSheet(liveFlightUpdateDataModel, true);
                    }
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
                
            default:
                // Recently viewed dialog button
                AlertDialog alertDialog = (AlertDialog) listener;
                RecentlyViewedDialogInterface recentlyViewedDialogInterface = (RecentlyViewedDialogInterface) payload;
                Callback.onClick_enter(view);
                try {
                    alertDialog.dismiss();
                    recentlyViewedDialogInterface.onClick(true);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
        }
    }
}
