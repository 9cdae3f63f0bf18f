/*
 * Adobe SDK callback that, in order, configures Mobile Core with an app ID, records user consent
 * as granted and requests an inbox offer banner; the argument it receives is ignored.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.MobileCore;
import com.callarix.block_adobe.AdobeHelper;
import com.callarix.block_adobe.AdobeMboxWrapper;

public final class AdobeInitCallback implements AdobeCallback {
    
    @Override
    public final void call(Object obj) {
        AdobeHelper helper = AdobeHelper.INSTANCE;
        MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID");
        helper.updateUserConsent(true);
        // The banner request is made only after configuration and consent above have been set.
        AdobeMboxWrapper.INSTANCE.requestAJOInboxOfferBanner(new OfferBannerCallback(0));
    }
}
