/*
 * Function2 taking a Composer and an Int that calls the PersonalisedOutlinedCTA composable again
 * on the supplied Composer with the captured button, click callback, enabled flag and index, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton;
import com.callarix.ui_homescreen.ui.compose_screens.OneTrustBoardingJourneyUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PersonalisedCtaComposable implements Function2
{
    public final OnBoardingButton button;
    public final Function0 onClick;
    public final boolean enabled;
    public final int index;
    public final int changed;

    public PersonalisedCtaComposable(final OnBoardingButton button, final Function0 onClick, final boolean enabled, final int index, final int changed) {
        this.button = button;
        this.onClick = onClick;
        this.enabled = enabled;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Bit 0 is set on the captured changed flags before they are normalized, so changed 4 is
        // passed in as 5. The Int argument is unboxed but not otherwise used.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        OneTrustBoardingJourneyUIKt.PersonalisedOutlinedCTA(this.button, this.onClick, this.enabled, this.index, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
