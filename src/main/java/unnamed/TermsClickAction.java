/*
 * Click action for a content tile's terms and conditions link. When invoked, it emits a
 * ContentTileListTermConditionClick home event through onClick, but only if the tile has a
 * non-empty link.
 */
package unnamed;

import com.callarix.block_common_models.aem_home_page_config.Tile;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent;
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TermsClickAction implements Function0 {
    public final String description;
    public final AjoMetadata metadata;
    public final Function1 onClick;
    public final int position;
    public final Tile tile;

    public TermsClickAction(int position, Tile tile, AjoMetadata ajoMetadata, String description, Function1 onClick) {
        this.tile = tile;
        this.onClick = onClick;
        this.description = description;
        this.position = position;
        this.metadata = ajoMetadata;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String title;
        String termsAndConditionsLink = this.tile.getTermsAndConditionsLink();
        if (termsAndConditionsLink != null) {
            // An empty link is treated like a missing one, so both cases skip the event.
            if (termsAndConditionsLink.length() <= 0) {
                termsAndConditionsLink = null;
            }
            if (termsAndConditionsLink != null) {
                // A null description or title becomes an empty string, and the zero-based position
                // is reported one-based: position 0 is sent as 1.
                this.onClick.invoke(new HomeEvent.ContentTileListTermConditionClick(termsAndConditionsLink, this.description != null ? this.description : "", (title = this.tile.getTitle()) != null ? title : "", this.position + 1, this.metadata));
            }
        }
        return Unit.INSTANCE;
    }
}
