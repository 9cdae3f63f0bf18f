/*
 * Click handler for a contact-us button that passes the captured CTA item, listener, reference,
 * binding and booking data to ContactUsButtonsAdapter.ViewHolder.handleContactButtonClick,
 * bracketed by the tracking Callback's enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.booking.BookingData;
import com.callarix.block_common_models.contact_us_singleapp.CtaItem;
import com.callarix.holidays.databinding.ContactUsButtonItemBinding;
import com.callarix.holidays.ui.adapter.ContactUsButtonsAdapter;

public final class ContactButtonClickListener implements View.OnClickListener {
    public final CtaItem ctaItem;
    public final ContactUsButtonsAdapter.MMBButtonClickListener listener;
    public final String reference;
    public final ContactUsButtonItemBinding binding;
    public final BookingData bookingData;

    public ContactButtonClickListener(CtaItem ctaItem, ContactUsButtonsAdapter.MMBButtonClickListener mMBButtonClickListener, String reference,
            ContactUsButtonItemBinding contactUsButtonItemBinding, BookingData bookingData) {
        this.ctaItem = ctaItem;
        this.listener = mMBButtonClickListener;
        this.reference = reference;
        this.binding = contactUsButtonItemBinding;
        this.bookingData = bookingData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        // The clicked view goes only to the tracking call; the handler works from the values
        // captured at construction.
        Callback.onClick_enter(view);
        try {
            ContactUsButtonsAdapter.ViewHolder.handleContactButtonClick(this.ctaItem, this.listener, this.reference, this.binding, this.bookingData);
        } finally {
            // Placed in finally so every onClick_enter is matched by an exit, even when the
            // handler throws.
            Callback.onClick_exit();
        }
    }
}
