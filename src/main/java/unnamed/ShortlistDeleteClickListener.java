/*
 * Click listener for a delete confirmation dialog. It closes the dialog and saves the state of the
 * binding's cbDontShow check box as a boolean preference. It then tells the shortlist listener
 * onClick(false).
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_widget.listener.ShortlistedDialogInterface;
import com.callarix.flow_storage.pref.SharedPrefUtils;
import com.callarix.ui_homescreen.databinding.LayoutDeleteDialogBinding;
import com.callarix.ui_homescreen.utility.Jet2DialogUtils;

public final class ShortlistDeleteClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LayoutDeleteDialogBinding binding;
    public final ShortlistedDialogInterface listener;

    public ShortlistDeleteClickListener(AlertDialog alertDialog, LayoutDeleteDialogBinding layoutDeleteDialogBinding, ShortlistedDialogInterface shortlistedDialogInterface) {
        this.dialog = alertDialog;
        this.binding = layoutDeleteDialogBinding;
        this.listener = shortlistedDialogInterface;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Jet2DialogUtils jet2DialogUtils = Jet2DialogUtils.INSTANCE;
        // onClick_enter and onClick_exit bracket the handler for the Callback instrumentation. The
        // finally block keeps exit paired with enter even if dismiss, the preference write or the
        // listener throws.
        Callback.onClick_enter(view);
        try {
            this.dialog.dismiss();
            // Stores the check box state at click time, true when ticked, under the key
            // is_show_shortlist_deletion_message_checked.
            SharedPrefUtils.INSTANCE.putPref("is_show_shortlist_deletion_message_checked", this.binding.cbDontShow.isChecked());
            this.listener.onClick(false);
        } finally {
            Callback.onClick_exit();
        }
    }
}
