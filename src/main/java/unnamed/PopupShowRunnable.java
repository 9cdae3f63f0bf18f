/*
 * Runnable that shows the delegate's popup window and makes the v view visible. It fades the view
 * in from transparent when the A flag is set and the B view is already laid out; otherwise it
 * shows the view at full opacity at once. It shares the animator field y with the delegate: it
 * cancels any running animator first and clears the field when the fade ends.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class PopupShowRunnable implements Runnable {
    public final AppCompatDelegateImpl delegate;

    public PopupShowRunnable(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void run() {
        this.delegate.w.showAtLocation(this.delegate.v, 55, 0, 0);
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = this.delegate.y;
        // Cancelling an earlier animator stops it from overwriting the alpha or visibility set
        // below.
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.cancel();
        }
        if (this.delegate.A) {
            View view = this.delegate.B;
            if (view != null && view.isLaidOut()) {
                this.delegate.v.setAlpha(0.0f);
                this.delegate.y = ViewCompat.animate(this.delegate.v).alpha(1.0f);
                this.delegate.y.setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(View view) {
                        AppCompatDelegateImpl appCompatDelegateImpl = PopupShowRunnable.this.delegate;
                        appCompatDelegateImpl.v.setAlpha(1.0f);
                        // Detaching the listener and clearing y lets the next run see that no
                        // animator is in progress.
                        appCompatDelegateImpl.y.setListener(null);
                        appCompatDelegateImpl.y = null;
                    }

                    @Override
                    public void onAnimationStart(View view) {
                        PopupShowRunnable.this.delegate.v.setVisibility(0);
                    }
                });
                return;
            }
        }
        this.delegate.v.setAlpha(1.0f);
        this.delegate.v.setVisibility(0);
    }
}
