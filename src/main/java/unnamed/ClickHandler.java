/*
 * Routes clicks by variant: 0 opens the advanced filter of a SmartSearchFragment, and any other
 * value calls w() on the fragment cast to c. Each action runs between Callback.onClick_enter and
 * onClick_exit, with exit in finally so it runs even if the action throws.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int variant;
    public final Fragment fragment;

    public ClickHandler(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SmartSearchFragment.Companion companion = SmartSearchFragment.Companion;
                Callback.onClick_enter(view);
                try {
                    SmartSearchFragment.openAdvancedFilter((SmartSearchFragment) this.fragment);
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                // This cast comes before onClick_enter, so a wrong fragment type fails before
                // enter is called; in case 0 the cast is inside the try, so exit still runs.
                com.lansano.otpublishers.headless.UI.fragment.c consentFragment = (com.lansano.otpublishers.headless.UI.fragment.c) this.fragment;
                Callback.onClick_enter(view);
                try {
                    consentFragment.w();
                    return;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
