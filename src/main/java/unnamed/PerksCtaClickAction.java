/*
 * Click action for a perks tile's call-to-action. When invoked, it sends a PerksCTAClick home
 * event to the onClick callback, built from the tile's button URL, its title and the captured
 * analytics metadata.
 */
package unnamed;

import com.callarix.block_common_models.aem_home_page_config.Tile;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent;
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerksCtaClickAction implements Function0 {
    public final Function1 onClick;
    public final AjoMetadata tileMetaData;
    public final Tile tileModel;

    public PerksCtaClickAction(Function1 onClick, Tile tile, AjoMetadata ajoMetadata) {
        this.onClick = onClick;
        this.tileModel = tile;
        this.tileMetaData = ajoMetadata;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String buttonUrl = this.tileModel.getButtonUrl();
        // A missing URL or title is sent as an empty string, so the event never carries null for
        // either one.
        String str = buttonUrl != null ? buttonUrl : "";
        String title = this.tileModel.getTitle();
        this.onClick.invoke(new HomeEvent.PerksCTAClick(str, title != null ? title : "", this.tileMetaData));
        return Unit.INSTANCE;
    }
}
