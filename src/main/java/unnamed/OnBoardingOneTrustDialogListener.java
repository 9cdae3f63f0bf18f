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
        OnBoardingJourneyActivity onBoardingJourneyActivity = this.activity;
        Intent intent = new Intent(onBoardingJourneyActivity, OneTrustBannerActivity.class);
        // Deeplink data is forwarded only when non-null and non-empty, so an empty string adds no
        // extra.
        if (onBoardingJourneyActivity.getDeeplinkData() != null && onBoardingJourneyActivity.getDeeplinkData().length() != 0) {
            intent.putExtra("deeplink_data", onBoardingJourneyActivity.getDeeplinkData());
        }
        intent.putExtra("onetrust_ui_type", 1);
        intent.putExtra("is_from_on_board_journey", true);
        intent.addFlags(65536);
        intent.addFlags(131072);
        // The onboarding activity finishes after starting the banner, so Back does not return to
        // it.
        onBoardingJourneyActivity.startActivity(intent);
        onBoardingJourneyActivity.finish();
    }
}
