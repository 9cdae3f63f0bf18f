package unnamed;

import com.callarix.airship.analytics.InboxAnalyticsImplKtKt;
import com.callarix.block_common_models.BrandVoucherData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

/**
 * Click handler for a voucher tile: runs the caller's action, then reports one tracking event.
 */
public final class VoucherClickInvoker implements Function0 {
    public final Function1 onVoucherClick;
    public final Function7 trackClick;
    public final String pageName;
    public final String sectionName;
    public final String componentName;
    public final String tileName;
    public final BrandVoucherData voucherData;

    public VoucherClickInvoker(Function1 onVoucherClick, BrandVoucherData brandVoucherData, Function7 trackClick, String pageName, String sectionName, String componentName, String tileName) {
        this.onVoucherClick = onVoucherClick;
        this.voucherData = brandVoucherData;
        this.trackClick = trackClick;
        this.pageName = pageName;
        this.sectionName = sectionName;
        this.componentName = componentName;
        this.tileName = tileName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String replaceSpaceWithUnderscore;
        // The action runs before tracking, so tracking still happens after its side effects.
        this.onVoucherClick.invoke(this.voucherData);
        Function7 function7 = this.trackClick;
        BrandVoucherData brandVoucherData = this.voucherData;
        String subtitleText = brandVoucherData.getSubtitleText();
        // Null subtitle text or link become empty strings, so tracking never receives null.
        if (subtitleText == null) {
            subtitleText = "";
        }
        replaceSpaceWithUnderscore = InboxAnalyticsImplKtKt.replaceSpaceWithUnderscore(subtitleText);
        String str = this.pageName;
        String str2 = this.sectionName;
        String str3 = this.componentName;
        String str4 = this.tileName;
        String subtitleLink = brandVoucherData.getSubtitleLink();
        if (subtitleLink == null) {
            subtitleLink = "";
        }
        // Argument order is fixed: event type, label, page, section, component, tile, link.
        function7.invoke("Click", replaceSpaceWithUnderscore, str, str2, str3, str4, subtitleLink);
        return Unit.INSTANCE;
    }
}
