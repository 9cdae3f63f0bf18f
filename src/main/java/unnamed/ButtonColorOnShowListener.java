/*
 * Dialog show listener that recolours the positive button of the given AlertDialog, using a colour
 * resource resolved against the fragment's activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import com.callarix.ui_flight_smart_search.R;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragmentV1;

public final class ButtonColorOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final FlightSmartSearchFragmentV1 fragment;
    
    public ButtonColorOnShowListener(AlertDialog dialog, FlightSmartSearchFragmentV1 fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }
    
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // AlertDialog.getButton returns null until the dialog has been created, so this runs in
        // onShow. requireActivity throws if the fragment is no longer attached to an activity.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(fragment.requireActivity(), R.color.dialog_button_text_color)
        );
    }
}
