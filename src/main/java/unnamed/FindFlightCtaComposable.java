/*
 * Function2 that reruns the FindFlightCTA composable with the modifier, text, click handler,
 * search data and secondary text it captured at construction. Compose supplies the Composer as the
 * first argument and an Integer as the second, and the call returns Unit. The same six captured
 * values are used on every invocation, so a rerun shows what was captured, not any newer values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.block_flight_search_provider.models.SearchData;
import com.callarix.ui_smart_search.ui.compose_screen.FlightRecentSearchCardUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FindFlightCtaComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function4 onClick;
    public final SearchData searchData;
    public final String secondaryText;
    /**
     * Flags saved from the original call, reused on each rerun.
     */
    public final int changed;

    public FindFlightCtaComposable(Modifier modifier, String text, Function4 onClick, SearchData searchData, String secondaryText, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.searchData = searchData;
        this.secondaryText = secondaryText;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags; for example, a saved 4
        // becomes 5.
        FlightRecentSearchCardUIKt.FindFlightCTA(this.modifier, this.text, this.onClick, this.searchData, this.secondaryText, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
