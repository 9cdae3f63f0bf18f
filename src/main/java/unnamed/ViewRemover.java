/*
 * Removes the tracker's view from its parent when run. With no parent, or a parent that is not a
 * ViewGroup, nothing happens.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewRemover implements Runnable {
    public final WindowInsetsTracker view;

    public ViewRemover(WindowInsetsTracker windowInsetsTracker) {
        this.view = windowInsetsTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view.view;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
    }
}
