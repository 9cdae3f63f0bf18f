/*
 * Handles the confirm button of a delete dialog by closing the dialog, saving the don't-show-again
 * checkbox state and passing true to the caller's callback. All of this runs inside Dynatrace
 * click enter and exit tracking.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_widget.listener.RecentlyViewedDialogInterface;
import com.callarix.flow_storage.pref.SharedPrefUtils;
import com.callarix.ui_homescreen.databinding.LayoutDeleteDialogBinding;
import com.callarix.ui_homescreen.utility.Jet2DialogUtils;

public final class DeleteDialogConfirmListener implements View.OnClickListener {
    public final AlertDialog $dialog;
    public final LayoutDeleteDialogBinding $binding;
    public final RecentlyViewedDialogInterface $callback;

    public DeleteDialogConfirmListener(AlertDialog alertDialog, LayoutDeleteDialogBinding layoutDeleteDialogBinding, RecentlyViewedDialogInterface recentlyViewedDialogInterface) {
        this.$dialog = alertDialog;
        this.$binding = layoutDeleteDialogBinding;
        this.$callback = recentlyViewedDialogInterface;
    }

    @Override
    public final void onClick(View view) {
        Jet2DialogUtils jet2DialogUtils = Jet2DialogUtils.INSTANCE;
        // Every onClick_enter is matched by onClick_exit in the finally block, even if the
        // dismissal, the preference write or the callback throws.
        Callback.onClick_enter(view);
        try {
            this.$dialog.dismiss();
            // The checkbox state is saved on every confirm, so confirming with the box unticked
            // writes false to DoNotShowDeleteAgain.
            SharedPrefUtils.INSTANCE.putPref("DoNotShowDeleteAgain", this.$binding.cbDontShow.isChecked());
            this.$callback.onClick(true);
        } finally {
            Callback.onClick_exit();
        }
    }
}
