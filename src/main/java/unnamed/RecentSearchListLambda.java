/*
 * A Compose restart lambda that captures the arguments of one FlightRecentSearchList call and
 * repeats that call with the current Composer each time the scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_smart_search.ui.compose_screen.FlightRecentSearchCardUIKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RecentSearchListLambda implements Function2 {
    public final boolean enabled;
    public final ArrayList recentSearches;
    public final boolean expanded;
    public final Function4 onItemClick;
    public final boolean visible;
    public final int changed;
    /**
     * The default-argument mask; it is passed on untouched, unlike changed.
     */
    public final int defaults;

    public RecentSearchListLambda(boolean enabled, ArrayList arrayList, boolean expanded, Function4 onItemClick, boolean visible, int changed, int defaults) {
        this.enabled = enabled;
        this.recentSearches = arrayList;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 set, so changed 8 becomes 9 before updateChangedFlags
        // runs. The list passed on is the same ArrayList instance that was captured, so later
        // changes to it are seen here.
        FlightRecentSearchCardUIKt.FlightRecentSearchList(this.enabled, this.recentSearches, this.expanded, this.onItemClick, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
