/*
 * RecyclerView touch listener that feeds touch events to a GestureDetector until a child asks the
 * parent not to intercept. It resumes on the next ACTION_DOWN. Both the disallow request and
 * reset() send the detector a synthetic cancel, so it drops any gesture in progress.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.recyclerview.selection.Resettable;
import androidx.recyclerview.widget.RecyclerView;

public final class GestureInterceptListener implements RecyclerView.OnItemTouchListener, Resettable {
    /**
     * True from a disallow request until the next down event or reset; while it is set, events
     * skip the detector.
     */
    public boolean isInterceptingTouch;
    public final GestureDetector gestureDetector;

    public GestureInterceptListener(@NonNull GestureDetector gestureDetector) {
        Preconditions.checkArgument(true);
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean isResetRequired() {
        // Always asks the owner to call reset.
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN; a new gesture ends the blocked state.
        if (this.isInterceptingTouch && motionEvent.getActionMasked() == 0) {
            this.isInterceptingTouch = false;
        }
        // Intercepts only when not blocked and the detector consumes the event.
        return !this.isInterceptingTouch && this.gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
        if (z) {
            this.isInterceptingTouch = z;
            // Action 3 is ACTION_CANCEL.
            MotionEvent motionEventObtain = MotionEvent.obtain(0L, 1L, 3, 0.0f, 0.0f, 0);
            this.gestureDetector.onTouchEvent(motionEventObtain);
        }
    }

    @Override
    public final void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public final void reset() {
        // Same cancel as for a disallow request, but the flag is cleared so interception can
        // resume.
        this.isInterceptingTouch = false;
        MotionEvent motionEventObtain = MotionEvent.obtain(0L, 1L, 3, 0.0f, 0.0f, 0);
        this.gestureDetector.onTouchEvent(motionEventObtain);
    }
}
