/*
 * Reports a negative call-to-action event. invoke reads the negative CTA tag from the onboarding
 * config, or uses null when there is no config. It then calls the four-argument tracker with that
 * tag, TRUE, null and the stored flag, in that order.
 */
package unnamed;

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NegativeCtaTracker implements Function0 {
    public final Function4 tracker;
    public final OnBoardingJourneyConfigModel config;
    public final boolean flag;



    public NegativeCtaTracker(Function4 tracker, OnBoardingJourneyConfigModel config, boolean flag) {
        this.tracker = tracker;
        this.config = config;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String tag;
        if (this.config != null) {
            tag = this.config.getNegativeCtaTag();
        } else {
            tag = null;
        }
        this.tracker.invoke(tag, Boolean.TRUE, null, Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
