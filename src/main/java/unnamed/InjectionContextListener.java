/*
 * Calls the activity's inject once the OnContextAvailableListener callback fires; the supplied
 * Context is ignored, so injection depends only on the activity reference captured at
 * construction.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_smart_search.ui.activity.Hilt_DurationNightsActivity;

public final class InjectionContextListener implements OnContextAvailableListener {
    public final Hilt_DurationNightsActivity activity;

    public InjectionContextListener(Hilt_DurationNightsActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
