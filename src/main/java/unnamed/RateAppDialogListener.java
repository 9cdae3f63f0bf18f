/*
 * A dialog click handler that tries to open the app store page. Whatever the outcome, it then
 * cancels the dialog and finishes the activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import com.urbanairship.Airship;
import com.urbanairship.UALog;
import com.urbanairship.actions.RateAppActivity;
import com.urbanairship.util.AppStoreUtils;

public final class RateAppDialogListener implements DialogInterface.OnClickListener {
    public final RateAppActivity storeContext;
    public final RateAppActivity activity;

    public RateAppDialogListener(RateAppActivity storeContext, RateAppActivity activity) {
        this.storeContext = storeContext;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The intent is built from the store context, the Airship platform and the Airship
            // config options. The activity field launches it.
            this.activity.startActivity(AppStoreUtils.INSTANCE.getAppStoreIntent(this.storeContext, Airship.getPlatform(), Airship.getAirshipConfigOptions()));
        } catch (ActivityNotFoundException e) {
            UALog.e(e, "No web browser available to handle request to open the store link.");
        }
        // Cancel and finish run whether or not the store could be opened.
        dialogInterface.cancel();
        this.activity.finish();
    }
}
