/*
 * Compose restart lambda that calls TravelAssistanceBar_cf5BqRc again with the captured state,
 * modifier, background color, action callback and flags when the runtime invokes it with a
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_homescreen.ui.fragment.homev2.HomeScreenTravelAssistanceKt;
import com.callarix.ui_homescreen.ui.fragment.homev2.TravelAssistanceUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TravelAssistanceBarComposable implements Function2 {
    public final TravelAssistanceUiState $uiState;
    public final Modifier $modifier;
    /**
     * The color is held as a long, the form in which the called function takes it.
     */
    public final long $backgroundColor;
    public final Function1 $onAction;
    public final int $changed;
    /**
     * Passed through unchanged, unlike $changed, which has its lowest bit set and goes through
     * updateChangedFlags.
     */
    public final int $default;

    public TravelAssistanceBarComposable(TravelAssistanceUiState uiState, Modifier modifier, long backgroundColor, Function1 onAction, int changed, int defaultFlags) {
        this.$uiState = uiState;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$onAction = onAction;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ((Integer) changed).intValue();
        // The second invoke argument is only unboxed and not used; the captured flags drive the
        // call.
        HomeScreenTravelAssistanceKt.TravelAssistanceBar_cf5BqRc(this.$uiState, this.$modifier, this.$backgroundColor, this.$onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
