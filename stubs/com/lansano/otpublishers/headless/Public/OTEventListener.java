// Stand-in for the com.lansano consent SDK: the consent views' events (the stand-in's banner and preference
// centre call the kept listener).
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/**
 * Every callback has an empty body, so a subclass overrides only the events it handles.
 */
public abstract class OTEventListener {
    public void onHideBanner() {}
    public void onHidePreferenceCenter() {}
    public void onPreferenceCenterAcceptAll() {}
    public void onPreferenceCenterRejectAll() {}
    public void onVendorConfirmChoices() {}
    public void onVendorListVendorConsentChanged(String vendorId, int consent) {}
    public void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest) {}
    public void onHideVendorList() {}
    public void onShowVendorList() {}
    public void onPreferenceCenterConfirmChoices() {}
    public void onPreferenceCenterPurposeConsentChanged(String purposeId, int consent) {}
    public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest) {}
    public void onBannerClickedAcceptAll() {}
    public void onBannerClickedRejectAll() {}
    public void onShowBanner(OTUIDisplayReason reason) {}
    public void onShowPreferenceCenter(OTUIDisplayReason reason) {}
    public void allSDKViewsDismissed(String sdkId) {}
}
