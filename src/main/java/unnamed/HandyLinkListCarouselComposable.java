/*
 * Re-runs the HandyLinkListCardCarousal composable with a captured UI state, callback and changed
 * flags when Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.homev2.HandyLinkListCardCarousalKt;
import com.callarix.ui_homescreen.ui.fragment.homev2.HandyLinkListModelSectionUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HandyLinkListCarouselComposable implements Function2 {
    public final Function1 callback;
    public final int changed;
    public final HandyLinkListModelSectionUiState state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags and passes them through updateChangedFlags,
        // the generated Compose pattern for re-invoking a composable from its recompose scope; the
        // incoming integer is unboxed but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HandyLinkListCardCarousalKt.HandyLinkListCardCarousal(this.state, this.callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public HandyLinkListCarouselComposable(HandyLinkListModelSectionUiState handyLinkListModelSectionUiState, Function1 callback, int changed) {
        this.state = handyLinkListModelSectionUiState;
        this.callback = callback;
        this.changed = changed;
    }
}
