/*
 * Handles the confirm click on a delete dialog. It closes the dialog, stores the state of the
 * "don't show again" checkbox in shared preferences, then notifies the recently-viewed listener
 * with false.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_widget.listener.RecentlyViewedDialogInterface;
import com.callarix.flow_storage.pref.SharedPrefUtils;
import com.callarix.ui_homescreen.databinding.LayoutDeleteDialogBinding;
import com.callarix.ui_homescreen.utility.Jet2DialogUtils;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LayoutDeleteDialogBinding binding;
    public final RecentlyViewedDialogInterface listener;

    public DeleteDialogClickListener(AlertDialog alertDialog, LayoutDeleteDialogBinding layoutDeleteDialogBinding, RecentlyViewedDialogInterface recentlyViewedDialogInterface) {
        this.dialog = alertDialog;
        this.binding = layoutDeleteDialogBinding;
        this.listener = recentlyViewedDialogInterface;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Jet2DialogUtils jet2DialogUtils = Jet2DialogUtils.INSTANCE;
        // The Dynatrace enter and exit calls bracket the handler, and the finally block records
        // the exit even if dismissing, saving or notifying throws.
        Callback.onClick_enter(view);
        try {
            dialog.dismiss();
            // Written under the DoNotShowDeleteAgain key on every click, replacing any earlier
            // value with the checkbox's current state.
            SharedPrefUtils.INSTANCE.putPref("DoNotShowDeleteAgain", this.binding.cbDontShow.isChecked());
            this.listener.onClick(false);
        } finally {
            Callback.onClick_exit();
        }
    }
}
