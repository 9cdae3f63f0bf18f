/*
 * Click handler for a brand voucher. It first passes the voucher to onVoucherClick, then reports a
 * tracking event through the seven-argument trackClick. That event carries the action Click, the
 * subtitle text after replaceSpaceWithUnderscore, the page, section, component and tile names, and
 * the subtitle link.
 */
package unnamed;

import com.callarix.airship.analytics.InboxAnalyticsImplKtKt;
import com.callarix.block_common_models.BrandVoucherData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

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
        // The voucher callback runs before tracking, so if it throws, no click is tracked.
        this.onVoucherClick.invoke(this.voucherData);
        String subtitleText = this.voucherData.getSubtitleText();
        // Null subtitle text and link become empty strings, so trackClick never gets null for
        // either of them.
        if (subtitleText == null) {
            subtitleText = "";
        }
        replaceSpaceWithUnderscore = InboxAnalyticsImplKtKt.replaceSpaceWithUnderscore(subtitleText);
        String subtitleLink = this.voucherData.getSubtitleLink();
        if (subtitleLink == null) {
            subtitleLink = "";
        }
        // The argument order is fixed: action, processed subtitle, page, section, component, tile,
        // then link.
        this.trackClick.invoke("Click", replaceSpaceWithUnderscore, this.pageName, this.sectionName, this.componentName, this.tileName, subtitleLink);
        return Unit.INSTANCE;
    }
}
