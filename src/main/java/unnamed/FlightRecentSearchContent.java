/*
 * Restart lambda for the recent flight search composable. It holds every argument of one
 * FlightRecentSearchComponent call. When Compose invokes it with a Composer, it calls that
 * component again with the same values and adjusted changed flags. The Integer second argument is
 * unboxed but otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.block_flight_search_provider.models.SearchData;
import com.callarix.ui_smart_search.ui.compose_screen.FlightRecentSearchComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FlightRecentSearchContent implements Function2 {
    public final int position;
    public final Modifier modifier;
    public final SearchData searchData;
    public final Function4 onSearchAction;
    public final boolean enabled;
    public final float dpValue;
    /**
     * Changed-flag bits from the first call, kept so the replayed call can pass them on.
     */
    public final int changedFlags;

    public FlightRecentSearchContent(int position, Modifier modifier, SearchData searchData, Function4 onSearchAction, boolean enabled, float dpValue, int changedFlags) {
        this.position = position;
        this.modifier = modifier;
        this.searchData = searchData;
        this.onSearchAction = onSearchAction;
        this.enabled = enabled;
        this.dpValue = dpValue;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORing in 1 sets the force bit, so the composable runs again instead of skipping, e.g.
        // flags 6 become 7 before updateChangedFlags adjusts them for reuse.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FlightRecentSearchComponentKt.FlightRecentSearchComponent_aoAMqTM(this.position, this.modifier, this.searchData, this.onSearchAction, this.enabled, this.dpValue, composer, updateChangedFlags);
        // Function2 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
