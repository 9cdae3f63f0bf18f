/*
 * Replays a MainUiModal call when Compose restarts its scope: every argument of the original call
 * is captured in a field and passed back, in the same order, with the current Composer. The
 * restart value Compose supplies is read and discarded, and the stored masks are used instead.
 * Three int masks travel with the call: two for changed parameters and one for defaults, because
 * MainUiModal takes more parameters than a single changed mask covers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel;
import com.callarix.ui_homescreen.ui.compose_screens.OneTrustBoardingJourneyUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class OnBoardingModalComposable implements Function2 {
    public final OnBoardingJourneyConfigModel config;
    public final Function3 onAction;
    public final Function4 content;
    public final Function1 onOptionSelected;
    public final boolean isEnabled;
    public final String text;
    public final Function0 onDismiss;
    public final OnBoardingJourneyConfigModel alternateConfig;
    public final Function1 onNavigate;
    public final boolean isLoading;
    public final boolean isVisible;
    public final int changed;
    public final int changed1;
    /**
     * Passed through untouched on every restart; it records which parameters took default values,
     * not what changed.
     */
    public final int defaults;

    public OnBoardingModalComposable(OnBoardingJourneyConfigModel config, Function3 onAction, Function4 content, Function1 onOptionSelected, boolean isEnabled, String text, Function0 onDismiss, OnBoardingJourneyConfigModel alternateConfig, Function1 onNavigate, boolean isLoading, boolean isVisible, int changed, int changed1, int defaults) {
        this.config = config;
        this.onAction = onAction;
        this.content = content;
        this.onOptionSelected = onOptionSelected;
        this.isEnabled = isEnabled;
        this.text = text;
        this.onDismiss = onDismiss;
        this.alternateConfig = alternateConfig;
        this.onNavigate = onNavigate;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets the lowest bit set, since that bit marks the whole call as
        // forced; for example, a changed value of 0 becomes 1 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask is only normalised, not forced.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        OneTrustBoardingJourneyUIKt.MainUiModal(
                this.config, this.onAction, this.content, this.onOptionSelected, this.isEnabled,
                this.text, this.onDismiss, this.alternateConfig, this.onNavigate,
                this.isLoading, this.isVisible, composer, updateChangedFlags, updateChangedFlags1, this.defaults
        );
        return Unit.INSTANCE;
    }
}
