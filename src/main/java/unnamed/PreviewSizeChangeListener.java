/*
 * Watches the layout of a view and asks the PreviewView to update through b() and then a(true),
 * but only when the view's width or height has changed.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

/**
 * A {@link View.OnLayoutChangeListener} to listen to preview size changes and update preview.
 */
public final class PreviewSizeChangeListener implements View.OnLayoutChangeListener {

    public final PreviewView previewView;

    public PreviewSizeChangeListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only sizes are compared; a pure move such as left 0→10 with right 100→110 keeps width
        // 100, so nothing is called.
        if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
            this.previewView.b();
            this.previewView.a(true);
        }
    }
}
