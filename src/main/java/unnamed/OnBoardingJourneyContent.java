/*
 * Composable content for the onboarding activity. When the Composer decides to run it, it calls
 * showPersonalisedUiAdobe with the captured config model, and wraps that call in trace events
 * while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel;
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnBoardingJourneyContent implements Function2 {
    public final OnBoardingJourneyActivity activity;
    public final OnBoardingJourneyConfigModel configModel;

    public OnBoardingJourneyContent(OnBoardingJourneyActivity onBoardingJourneyActivity, OnBoardingJourneyConfigModel onBoardingJourneyConfigModel) {
        this.activity = onBoardingJourneyActivity;
        this.configModel = onBoardingJourneyConfigModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the low two flag bits are exactly 2; for example,
        // flags 2 let the Composer skip, while flags 0 force the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(40161998, intValue, -1, "com.callarix.holidays.ui.activity.OnBoardingJourneyActivity.handleImageLoadSuccess.<anonymous> (OnBoardingJourneyActivity.kt:1157)");
            }
            // Passing 0 as the changed-flags tells the callee that nothing is known about its
            // argument, so it compares the config itself.
            this.activity.showPersonalisedUiAdobe(this.configModel, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the UI composed earlier for this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
