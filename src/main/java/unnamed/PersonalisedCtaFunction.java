/*
 * Compose restart lambda for the personalised call-to-action button in the onboarding journey UI.
 * When its scope recomposes, it calls PersonalisedNormalCTA again with the button, click handler,
 * personalised flag and position captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton;
import com.callarix.ui_homescreen.ui.compose_screens.OneTrustBoardingJourneyUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PersonalisedCtaFunction implements Function2 {
    public final OnBoardingButton button;
    public final int changedFlags;
    public final boolean isPersonalised;
    public final Function0 onClick;
    public final int position;

    public PersonalisedCtaFunction(OnBoardingButton onBoardingButton, Function0 onClick, boolean isPersonalised, int position, int changedFlags) {
        this.button = onBoardingButton;
        this.onClick = onClick;
        this.isPersonalised = isPersonalised;
        this.position = position;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The saved flags get bit 0 set before updateChangedFlags, so saved flags of 4 become 5.
        // The Composer is taken from the first invoke argument.
        OneTrustBoardingJourneyUIKt.PersonalisedNormalCTA(this.button, this.onClick, this.isPersonalised, this.position, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Unit is returned because the restart produces no value.
        return Unit.INSTANCE;
    }
}
