/*
 * One callback object whose target is used as a different type depending on which interface is
 * called. As a CallbackToFutureAdapter resolver, it stores the completer as the closeCompleter of
 * a SurfaceOutputEntry. As an item listener, it passes the clicked item's string and flag to the
 * static method a of view model c. Each path casts target, so it must be built with the matching
 * type.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;

public final class VendorCompleterResolver implements CallbackToFutureAdapter.Resolver, OTVendorUtils.ItemListener {
    public final Object target;

    public VendorCompleterResolver(Object target) {
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SurfaceOutputEntry surfaceOutput = (SurfaceOutputEntry) this.target;
        surfaceOutput.closeCompleter = completer;
        // The string serves only as the future's debug label.
        return "SurfaceOutputImpl close future complete";
    }

    @Override // com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils.ItemListener
    public void onItemClick(String str, boolean z) {
        // target must be the c view model here; a SurfaceOutputEntry target would fail this cast.
        com.lansano.otpublishers.headless.UI.viewmodel.c.a((com.lansano.otpublishers.headless.UI.viewmodel.c) this.target, str, z);
    }
}
