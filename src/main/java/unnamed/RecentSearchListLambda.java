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
    public final int defaults;

    public RecentSearchListLambda(boolean z, ArrayList arrayList, boolean z2, Function4 function4, boolean z3, int i, int i2) {
        this.enabled = z;
        this.recentSearches = arrayList;
        this.expanded = z2;
        this.onItemClick = function4;
        this.visible = z3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The defaults mask is passed unchanged, because default-argument bits are not changed flags.
     * Only the changed mask is updated, and OR-ing 1 forces recomposition. The list instance is
     * shared, not copied.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        FlightRecentSearchCardUIKt.FlightRecentSearchList(this.enabled, this.recentSearches, this.expanded, this.onItemClick, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
