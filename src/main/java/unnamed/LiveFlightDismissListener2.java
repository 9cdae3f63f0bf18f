/*
 * Closes the dialog on which a button was clicked, whichever button it was.
 */
package unnamed;

import android.content.DialogInterface;

import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment;

public final class LiveFlightDismissListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LiveFlightBottomSheetFragment.Companion companion = LiveFlightBottomSheetFragment.Companion;
        // A null dialog makes the click do nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
