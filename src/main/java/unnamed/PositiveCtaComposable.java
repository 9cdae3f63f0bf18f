/*
 * Repeats one fixed call of the PositiveCTA composable: the content lambda, config, enabled flag
 * and both flag ints come from the constructor, so each invocation needs only a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel;
import com.callarix.ui_homescreen.ui.compose_screens.OneTrustBoardingJourneyUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PositiveCtaComposable implements Function2 {
    public final Function3 content;
    public final int flags;
    public final int changed;
    public final OnBoardingJourneyConfigModel config;
    public final boolean enabled;

    /**
     * The constructor takes changed before flags, matching the order of the last two PositiveCTA
     * arguments.
     */
    public PositiveCtaComposable(Function3 content, OnBoardingJourneyConfigModel onBoardingJourneyConfigModel, boolean enabled, int changed, int flags) {
        this.content = content;
        this.config = onBoardingJourneyConfigModel;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on changed before updateChangedFlags, while flags goes through unchanged as
        // the last argument; the Integer second argument is unboxed and discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OneTrustBoardingJourneyUIKt.PositiveCTA(this.content, this.config, this.enabled, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
