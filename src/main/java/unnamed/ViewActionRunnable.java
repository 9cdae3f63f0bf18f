/*
 * Runs one of two actions picked by type: 0 asks a View for accessibility focus, while any other
 * value calls e on a camera2 internal q object, passing the object itself.
 */
package unnamed;

import android.view.View;

import com.urbanairship.android.layout.view.PagerView;

public final class ViewActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ViewActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                View view = (View) this.target;
                // Reading PagerView.g initializes PagerView if needed; the value is not kept.
                int i = PagerView.g;
                // 64 requests accessibility focus for the view
                view.performAccessibilityAction(64, null);
                return;
            default:
                androidx.camera.camera2.internal.q component = (androidx.camera.camera2.internal.q) this.target;
                component.e(component);
                return;
        }
    }
}
