/*
 * Compose restart lambda that redraws SearchPanelBrandCarouselKt.CustomChip with the label,
 * selection state and click handler captured at creation. The runtime calls invoke with a Composer
 * each time the chip's scope has to recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose_screen.SearchPanelBrandCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomChipComposable implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;

    public CustomChipComposable(int changedFlags, String label, Function0 onClick, boolean selected) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // The captured changedFlags are passed on instead of the runtime's changed argument, with
        // the lowest bit set as Compose's force bit and then adjusted by updateChangedFlags.
        SearchPanelBrandCarouselKt.CustomChip(this.label, this.selected, this.onClick, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
