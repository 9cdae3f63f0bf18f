/*
 * Click listener that cancels the given a_2 when its j flag is set, it is showing, and the theme's
 * windowCloseOnTouchOutside allows it. Dynatrace's Callback.onClick_enter and onClick_exit bracket
 * the whole click.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class SideSheetOutsideTouchListener implements View.OnClickListener {
    public final com.google.android.material.sidesheet.a_2 sheet;

    public SideSheetOutsideTouchListener(com.google.android.material.sidesheet.a_2 sideSheetDialog) {
        this.sheet = sideSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.sidesheet.a_2 sideSheetDialog = this.sheet;
        Callback.onClick_enter(view);
        try {
            if (sideSheetDialog.j && sideSheetDialog.isShowing()) {
                // Reads windowCloseOnTouchOutside from the theme once and caches it
                if (!sideSheetDialog.l) {
                    TypedArray obtainStyledAttributes = sideSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    // Defaults to true when the theme does not define the attribute, so the cancel
                    // happens unless the theme turns it off.
                    sideSheetDialog.k = obtainStyledAttributes.getBoolean(0, true);
                    // A TypedArray must be recycled once its values have been read.
                    obtainStyledAttributes.recycle();
                    sideSheetDialog.l = true;
                }
                if (sideSheetDialog.k) {
                    sideSheetDialog.cancel();
                }
            }
        } finally {
            // Placed in finally so the exit call still pairs with enter when cancel or the
            // attribute lookup throws.
            Callback.onClick_exit();
        }
    }
}
