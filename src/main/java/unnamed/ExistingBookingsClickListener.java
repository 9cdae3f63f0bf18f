/*
 * Click handler for the existing-bookings flight button on a contact screen. It sends contact
 * analytics with the button's current label, then posts navigation with the fixed key
 * "Existing_bookings_flight". Each click is bracketed by Dynatrace Callback enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.holidays.databinding.ContactSingleappLayoutBinding;
import com.callarix.holidays.ui.fragment.ContactUsSingleAppFragment;

public final class ExistingBookingsClickListener implements View.OnClickListener {
    public final ContactUsSingleAppFragment this$0;
    /**
     * Read on each click for the button text, so a relabelled button is reported with its new
     * text.
     */
    public final ContactSingleappLayoutBinding $this_setupClickListeners;

    public ExistingBookingsClickListener(ContactUsSingleAppFragment contactUsSingleAppFragment, ContactSingleappLayoutBinding contactSingleappLayoutBinding) {
        this.this$0 = contactUsSingleAppFragment;
        this.$this_setupClickListeners = contactSingleappLayoutBinding;
    }

    @Override
    public final void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            this.this$0.sendContactAnalytics(this.$this_setupClickListeners.btnFlightBtnExisting.getText().toString(), true);
            this.this$0.postContactNavigation("Existing_bookings_flight");
        } finally {
            // In finally, so the exit call pairs with the enter call even if analytics or
            // navigation throws.
            Callback.onClick_exit();
        }
    }
}
