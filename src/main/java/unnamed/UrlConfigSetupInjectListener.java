package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.holidays.ui.activity.Hilt_UrlConfigSetupActivity;

/**
 * Written in the generated style (the Hilt base registers it).
 * Runs Hilt injection on the activity as soon as a context is available. The context argument is
 * not used.
 */
public final class UrlConfigSetupInjectListener implements OnContextAvailableListener {
    public final Hilt_UrlConfigSetupActivity activity;

    public UrlConfigSetupInjectListener(Hilt_UrlConfigSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
