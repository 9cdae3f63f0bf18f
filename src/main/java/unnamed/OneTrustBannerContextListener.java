package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.holidays.ui.activity.Hilt_OneTrustBannerActivity;

/**
 * Written in the generated style (the Hilt base registers it).
 * Runs Hilt injection on the activity as soon as a context is available. The context argument is
 * not used.
 */
public final class OneTrustBannerContextListener implements OnContextAvailableListener {
    public final Hilt_OneTrustBannerActivity activity;

    public OneTrustBannerContextListener(Hilt_OneTrustBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
