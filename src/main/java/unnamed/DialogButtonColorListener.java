/*
 * Recolours an alert dialog's positive button once the dialog is shown, using a colour resource
 * resolved against the fragment's activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import com.callarix.ui_flight_smart_search.R;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final FlightSmartSearchFragment this$0;

    public DialogButtonColorListener(final AlertDialog dialog, final FlightSmartSearchFragment this$0) {
        this.dialog = dialog;
        this.this$0 = this$0;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final FlightSmartSearchFragment.Companion companion = FlightSmartSearchFragment.Companion;
        // Button id -1 is DialogInterface.BUTTON_POSITIVE, and the dialog's buttons exist only
        // after it is created, which is why this waits for onShow; requireActivity throws if the
        // fragment is detached.
        this.dialog.getButton(-1).setTextColor(ContextCompat.getColor(this.this$0.requireActivity(), R.color.dialog_button_text_color));
    }
}
