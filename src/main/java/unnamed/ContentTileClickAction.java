/*
 * Kotlin no-argument function that turns a home-screen tile click into a ContentTileListCardClick
 * event and passes it to the supplied handler. Tile fields that are null are sent as empty strings
 * rather than null.
 */
package unnamed;

import com.callarix.block_common_models.aem_home_page_config.AvailableLists;
import com.callarix.block_common_models.aem_home_page_config.Tile;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent;
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentTileClickAction implements Function0 {
    public final Function1 onClickAction;
    public final Tile tile;
    /**
     * Zero-based tile position. The event receives index + 1, so the first tile (0) is reported as
     * 1.
     */
    public final int index;
    public final String sectionName;
    public final AvailableLists availableLists;
    public final AjoMetadata ajoMetadata;
    
    public ContentTileClickAction(Function1 onClickAction, Tile tile, int index, String sectionName, 
                                  AvailableLists availableLists, AjoMetadata ajoMetadata) {
        this.onClickAction = onClickAction;
        this.tile = tile;
        this.index = index;
        this.sectionName = sectionName;
        this.availableLists = availableLists;
        this.ajoMetadata = ajoMetadata;
    }
    
    @Override
    public final Object invoke() {
        // Capture the current values for the event
        final String finalUrl = tile.getButtonUrl() != null ? tile.getButtonUrl() : "";
        // Each getter is called twice, once for the null check and once for the value, so it must
        // return the same result both times.
        final String finalType = tile.getPillLabel() != null ? tile.getPillLabel() : "";
        final String finalTitle = tile.getTitle() != null ? tile.getTitle() : "";
        
        // Create the event with all captured values
        HomeEvent event = new HomeEvent.ContentTileListCardClick(
            finalUrl,
            finalType,
            sectionName,
            finalTitle,
            index + 1, // 1-based index
            availableLists,
            ajoMetadata
        );
        
        // Dispatch the event
        onClickAction.invoke(event);
        
        // Returns Unit, as Kotlin expects of a Unit-returning Function0.
        return Unit.INSTANCE;
    }
}
