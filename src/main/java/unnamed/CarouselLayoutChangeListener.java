/*
 * Watches a view's layout. When the view's size changes, it posts a LayoutRefreshRunnable for the
 * carousel layout manager to the view's message queue.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.carouselLayoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only width and height are compared: a move from left 0/right 100 to left 10/right 110
        // keeps width 100 and posts nothing.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            view.post(new LayoutRefreshRunnable(this.carouselLayoutManager, 0));
        }
    }
}
