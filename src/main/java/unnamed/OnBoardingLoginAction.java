/*
 * Reports an onboarding choice by calling the stored four-argument callback with a fixed
 * "personalised_no" label, the logged-in preference, the button and the selected flag.
 */
package unnamed;

import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingButton;
import com.callarix.flow_storage.pref.SharedPrefUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class OnBoardingLoginAction implements Function0 {
    public final OnBoardingButton button;
    public final boolean selected;
    public final Function4 callback;

    @Override
    public final Object invoke() {
        // The preference is read on each invoke and defaults to false when unset, so it reflects
        // the state at call time.
        this.callback.invoke("personalised_no", SharedPrefUtils.INSTANCE.getPref("is_my_jet2_user_logged_in", false), this.button, Boolean.valueOf(this.selected));
        return Unit.INSTANCE;
    }

    public OnBoardingLoginAction(Function4 callback, OnBoardingButton onBoardingButton, boolean selected) {
        this.callback = callback;
        this.button = onBoardingButton;
        this.selected = selected;
    }
}
