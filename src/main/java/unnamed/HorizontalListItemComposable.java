/*
 * Function2 taking a Composer and an Int that calls the HorizontalListItem composable again with
 * the captured item and enabled flag on the supplied Composer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.single_app.HomepageKSPItem;
import com.callarix.ui_smart_search.ui.compose_screen.KSPComposeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HorizontalListItemComposable implements Function2
{
    public final HomepageKSPItem item;
    public final boolean enabled;
    public final int changed;
    
    public HorizontalListItemComposable(final HomepageKSPItem item, final boolean enabled, final int changed) {
        this.item = item;
        this.enabled = enabled;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object first, final Object second) {
        final Composer composer = (Composer)first;
        ((Integer) second).intValue();
        // Bit 0 is set on the captured changed flags before they are normalized, so changed 6 is
        // passed in as 7; the Int argument is unboxed but not otherwise used.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        KSPComposeUIKt.HorizontalListItem(this.item, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
