/*
 * Check-change listener that records a vendor's consent state on its host whenever the switch is
 * toggled.
 */
package unnamed;

import android.widget.CompoundButton;

public final class VendorConsentToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final com.lansano.otpublishers.headless.UI.b.c.l host;

    public VendorConsentToggleListener(com.lansano.otpublishers.headless.UI.b.c.l vendorConsentHost) {
        this.host = vendorConsentHost;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        com.lansano.otpublishers.headless.UI.b.c.l vendorConsentHost = this.host;
        // The id is trimmed so that surrounding whitespace never reaches updateVendorConsent or a.
        String vendorId = vendorConsentHost.r.optString("id").trim();
        vendorConsentHost.q.updateVendorConsent(vendorId, isChecked);
        // a is called with the new state, the id and 15 only when the host's z flag is set.
        if (vendorConsentHost.z) {
            vendorConsentHost.a(isChecked, vendorId, 15);
        }
        ((com.lansano.otpublishers.headless.UI.b.c.n) vendorConsentHost.s).getClass();
    }
}
