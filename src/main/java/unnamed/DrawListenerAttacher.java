/*
 * Adds a draw listener to the decor view of each activity passed to attach, at most once per
 * activity and only while the attacher is not stopped.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(26)
public final class DrawListenerAttacher implements ActivityCallback {
    /**
     * Weak keys let activities be garbage collected once nothing else holds them; add returns
     * false for an activity that is already tracked, which blocks a second listener.
     */
    public final Set<Activity> trackedActivities = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Volatile, so a change made on another thread is seen by attach.
     */
    public volatile boolean stopped;

    @Override // unnamed.ActivityCallback
    public final void attach(FragmentActivity fragmentActivity) {
        if (!this.stopped && this.trackedActivities.add(fragmentActivity)) {
            View decorView = fragmentActivity.getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnDrawListener(new DecorViewDrawListener(this, decorView));
        }
    }
}
