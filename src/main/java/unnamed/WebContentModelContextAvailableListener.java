package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.ui_webviewkit.ui.activity.Hilt_WebContentModelActivity;

/** Runs Hilt injection of the web modal activity once it has a context. */
public final class WebContentModelContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_WebContentModelActivity activity;

    public WebContentModelContextAvailableListener(Hilt_WebContentModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
