/*
 * Dialog button handler that opens the banner screen from the onboarding flow and then finishes
 * the onboarding screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity;
import com.callarix.holidays.ui.activity.OneTrustBannerActivity;

public final class OnBoardingOneTrustDialogListener implements DialogInterface.OnClickListener {
    public final OnBoardingJourneyActivity activity;

    public OnBoardingOneTrustDialogListener(OnBoardingJourneyActivity onBoardingJourneyActivity) {
        this.activity = onBoardingJourneyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OnBoardingJourneyActivity.Companion companion = OnBoardingJourneyActivity.Companion;
        Intent intent = new Intent(this.activity, OneTrustBannerActivity.class);
        // Deep link data is forwarded only when it is present and non-empty; null or empty data
        // adds no extra.
        if (this.activity.getDeeplinkData() != null && this.activity.getDeeplinkData().length() != 0) {
            intent.putExtra("deeplink_data", this.activity.getDeeplinkData());
        }
        // Marks the launch with UI type 1 and flags that it comes from the onboarding journey.
        intent.putExtra("onetrust_ui_type", 1);
        intent.putExtra("is_from_on_board_journey", true);
        // Adds two intent flags, 65536 and 131072, to the launch.
        intent.addFlags(65536);
        intent.addFlags(131072);
        // The banner is started before finish, while this activity is still alive.
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
