/*
 * Bridges ScaleGestureDetector callbacks to the owner's scaleListener, passing the scale factor
 * and focus point of each step.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleGestureAdapter implements ScaleGestureDetector.OnScaleGestureListener {
    public final ScaleGestureHandler owner;

    public ScaleGestureAdapter(ScaleGestureHandler owner) {
        this.owner = owner;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A NaN or infinite factor is reported as not handled, so the listener never receives it
        // and the detector keeps accumulating from the previous span.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        this.owner.scaleListener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Accepting every gesture start lets onScale receive all subsequent steps.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
