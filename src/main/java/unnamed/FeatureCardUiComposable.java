/*
 * Function2 that reruns the FeatureCardUI composable with the availableLists and onCardClick it
 * captured. Compose invokes it with a Composer and an Integer, and it always returns Unit. The
 * changed flags saved at construction are passed on rather than the incoming integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.aem_home_page_config.AvailableLists;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeatureCardUiComposable implements Function2 {
    public final AvailableLists availableLists;
    public final Function1 onCardClick;
    public final int changed;

    public FeatureCardUiComposable(AvailableLists availableLists, Function1 onCardClick, int changed) {
        this.availableLists = availableLists;
        this.onCardClick = onCardClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // The lowest bit of changed is ORed in before updateChangedFlags; for example, a saved 6
        // is passed as 7.
        HomeScreenKt.FeatureCardUI(this.availableLists, this.onCardClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
