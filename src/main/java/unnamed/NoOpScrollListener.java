/*
 * NestedScrollView scroll-change listener whose callback ignores every position it receives.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener
implements NestedScrollView.OnScrollChangeListener {
    public NoOpScrollListener() {
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
