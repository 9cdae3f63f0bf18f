/*
 * Scroll listener for a view tree that calls s on the captured Compose view each time a scroll
 * change is reported.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView view;

    public ScrollChangeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        AndroidComposeView.Companion companion = AndroidComposeView.Companion_3;
        this.view.s();
    }
}
