/*
 * Recompose callback for the perks card. When Compose restarts this scope, it calls PerksCardUI
 * again with the captured tile, metadata and action callback, and passes the Composer it receives
 * as the first argument. The second argument, an integer, is unboxed and otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.aem_home_page_config.Tile;
import com.callarix.ui_homescreen.ui.fragment.homev2.PerksCardUIKt;
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerksCardComposable implements Function2 {
    public final Tile tile;
    public final Function1 onAction;
    public final int changed;
    public final AjoMetadata ajoMetadata;

    public PerksCardComposable(Tile tile, AjoMetadata ajoMetadata, Function1 onAction, int changed) {
        this.tile = tile;
        this.ajoMetadata = ajoMetadata;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing 1 into the saved flags marks the restarted call as forced before
        // updateChangedFlags adjusts them; e.g. saved flags 0 become 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PerksCardUIKt.PerksCardUI(this.tile, this.ajoMetadata, this.onAction, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
