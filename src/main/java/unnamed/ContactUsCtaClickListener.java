/*
 * Forwards a click on a contact-us call-to-action button to the adapter's listener as a live-chat
 * click, passing the item's title, and wraps the call in Dynatrace click enter/exit callbacks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.contact_us_singleapp.CtaItem;
import com.callarix.holidays.ui.adapter.ContactUsButtonsAdapter;

public final class ContactUsCtaClickListener implements View.OnClickListener {
    public final ContactUsButtonsAdapter.MMBButtonClickListener listener;
    public final CtaItem ctaItem;

    public ContactUsCtaClickListener(ContactUsButtonsAdapter.MMBButtonClickListener listener, CtaItem ctaItem) {
        this.listener = listener;
        this.ctaItem = ctaItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This static value is read but never used.
        int stability = ContactUsButtonsAdapter.ViewHolder.$stable;
        Callback.onClick_enter(view);
        // The exit callback sits in finally, so it runs even if the listener throws, and each
        // enter stays paired with an exit.
        try {
            this.listener.liveChatCTAClick(this.ctaItem.getTitle());
        } finally {
            Callback.onClick_exit();
        }
    }
}
