/*
 * Restart lambda that calls the NegativeCTA composable again with the arguments captured at its
 * first call, so Compose can recompose that call on its own; the Composer comes from the first
 * invoke argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel;
import com.callarix.ui_homescreen.ui.compose_screens.OneTrustBoardingJourneyUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class NegativeCtaContent implements Function2 {
    public final Function4 content;
    public final OnBoardingJourneyConfigModel configModel;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    public NegativeCtaContent(Function4 content, OnBoardingJourneyConfigModel onBoardingJourneyConfigModel, boolean flag, int changedFlags, int defaultFlags) {
        this.content = content;
        this.configModel = onBoardingJourneyConfigModel;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0, which Compose treats as a force flag, before updateChangedFlags
        // remaps the stored bits; for example, stored flags 6 become 7 first. defaultFlags is
        // passed on unchanged.
        OneTrustBoardingJourneyUIKt.NegativeCTA(this.content, this.configModel, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
