/*
 * Ties dependency injection to the activity's context lifecycle. As soon as a context becomes
 * available, the listener calls the activity's inject method; the context argument itself is not
 * used.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.callarix.holidays.ui_myjet2_account.ui.Hilt_MyJet2WebViewActivity;

public final class MyJet2WebViewInjector implements OnContextAvailableListener {
    public final Hilt_MyJet2WebViewActivity activity;

    public MyJet2WebViewInjector(Hilt_MyJet2WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
