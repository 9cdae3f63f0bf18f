/*
 * Tears down transient window UI when the content frame detaches. It dismisses decor popups,
 * unposts the x callback, dismisses and clears the w window, cancels the y animation, and closes
 * the menu of panel 0. Attaching does nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class WindowDetachListener
        implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl appCompatDelegate;

    public WindowDetachListener(AppCompatDelegateImpl appCompatDelegate) {
        this.appCompatDelegate = appCompatDelegate;
    }

    @Override
    public final void onAttachedFromWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
        AppCompatDelegateImpl delegate = this.appCompatDelegate;
        DecorContentParent decorContentParent = delegate.r;
        if (decorContentParent != null) {
            decorContentParent.dismissPopups();
        }
        if (delegate.w != null) {
            // The x callback is unposted from the decor view before w is dismissed and cleared.
            delegate.l.getDecorView().removeCallbacks(delegate.x);
            if (delegate.w.isShowing()) {
                try {
                    // An IllegalArgumentException from dismiss is swallowed so teardown continues,
                    // and w is still set to null afterwards.
                    delegate.w.dismiss();
                } catch (IllegalArgumentException e) {
                }
            }
            delegate.w = null;
        }
        ViewPropertyAnimatorCompat fadeAnimation = delegate.y;
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
        MenuBuilder menuBuilder = delegate.s(0).h;
        if (menuBuilder != null) {
            menuBuilder.close();
        }
    }
}
