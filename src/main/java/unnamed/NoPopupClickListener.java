/*
 * Dialog click handler that, for any dialog or button, calls the onboarding activity's negative
 * action with no_popup_click, true, null and false.
 */
package unnamed;

import android.content.DialogInterface;

import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity;

public final class NoPopupClickListener
        implements DialogInterface.OnClickListener {
    public final OnBoardingJourneyActivity activity;

    public NoPopupClickListener(OnBoardingJourneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OnBoardingJourneyActivity.Companion companion = OnBoardingJourneyActivity.Companion;
        this.activity.onClickNegativeCta2("no_popup_click", true, null, false);
    }
}
