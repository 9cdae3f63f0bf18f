/*
 * Hands each click to ContactUsFlightsCountryAdapter.ViewHolder.handleCountryCallClick with five
 * values fixed at construction: the button listener, the CTA item, two item bindings and a label.
 * The clicked view itself goes only to Dynatrace's onClick_enter, and onClick_exit in finally
 * closes that bracket even if the handler throws.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.contact_us_singleapp.CtaItem;
import com.callarix.holidays.databinding.ContactFlightItemBinding;
import com.callarix.holidays.ui.adapter.ContactUsFlightsCountryAdapter;

public final class ContactCtaClickListener implements View.OnClickListener {
    public final ContactUsFlightsCountryAdapter.ButtonCLickListener listener;
    public final CtaItem ctaItem;
    /**
     * Both bindings have the same type, so the compiler cannot catch them being swapped;
     * handleCountryCallClick receives binding before footerBinding, matching the constructor
     * order.
     */
    public final ContactFlightItemBinding binding;
    public final String label;
    public final ContactFlightItemBinding footerBinding;

    public ContactCtaClickListener(
            ContactUsFlightsCountryAdapter.ButtonCLickListener listener,
            CtaItem ctaItem,
            ContactFlightItemBinding binding,
            String label,
            ContactFlightItemBinding footerBinding
    ) {
        this.listener = listener;
        this.ctaItem = ctaItem;
        this.binding = binding;
        this.label = label;
        this.footerBinding = footerBinding;
    }

    @Override
    public final void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            ContactUsFlightsCountryAdapter.ViewHolder.handleCountryCallClick(listener, ctaItem, binding, label, footerBinding);
        } finally {
            Callback.onClick_exit();
        }
    }
}
