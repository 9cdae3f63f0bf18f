/*
 * Handles a boolean result. On true it requests propositions for the stored surfaces and passes
 * them on through a VoucherPropositionCallback. On false, or if the request throws, it gives the
 * voucher callback null data with a failure status.
 */
package unnamed;

import android.util.Log;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Messaging;
import com.adobe.marketing.mobile.messaging.Surface;
import com.callarix.block_adobe.AJOVoucherCallBack;
import com.callarix.block_adobe.AdobeMboxWrapper;
import com.callarix.block_adobe.AdobeResponseStatus;

import java.util.List;

public final class PropositionsCallback2 implements AdobeCallback {
    public final Surface surface;
    public final List surfaces;
    public final AJOVoucherCallBack voucherCallBack;

    public PropositionsCallback2(List list, AJOVoucherCallBack ajoVoucherCallBack, Surface surface) {
        this.surfaces = list;
        this.voucherCallBack = ajoVoucherCallBack;
        this.surface = surface;
    }

    @Override
    public final void call(Object result) {
        List<Surface> list = this.surfaces;
        AdobeMboxWrapper adobeMboxWrapper = AdobeMboxWrapper.INSTANCE;
        // The result must be a non-null Boolean; anything else fails in the cast or in the
        // unboxing.
        if (((Boolean) result).booleanValue()) {
            try {
                Messaging.getPropositionsForSurfaces(list, new VoucherPropositionCallback(this.surface, this.voucherCallBack));
            } catch (Exception e) {
                OvershootInterpolatorImpl.logError("requestAJO: Error ", e.getLocalizedMessage(), "ADOBE");
                voucherCallBack.onVoucherData(null, AdobeResponseStatus.INVALID_DATA);
            }
        } else {
            Log.e("ADOBE", "requestAJO: failed");
            // RESPONSE_IS_NOT_RECEIVED separates a false result from a request that threw.
            this.voucherCallBack.onVoucherData(null, AdobeResponseStatus.RESPONSE_IS_NOT_RECEIVED);
        }
    }
}
