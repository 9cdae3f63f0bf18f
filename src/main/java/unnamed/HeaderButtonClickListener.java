/*
 * Forwards a header-button click to the adapter's carousel listener inside the Dynatrace click
 * hooks, passing the clicked view's id so one listener can tell the header buttons apart.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter;

public final class HeaderButtonClickListener implements View.OnClickListener {
    public final HomeSkeletonAdapter adapter;

    public HeaderButtonClickListener(HomeSkeletonAdapter homeSkeletonAdapter) {
        this.adapter = homeSkeletonAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            // The listener is read at click time, so a listener set or cleared on the adapter
            // later is the one used; when it is null, the click does nothing beyond the hooks.
            CarouselContentAdapter.CarouselItemClickListener carouselClickListener = this.adapter.getCarouselClickListener();
            if (carouselClickListener != null) {
                carouselClickListener.onHeaderButtonClickListener(view.getId());
            }
            Callback.onClick_exit();
        } catch (Throwable th) {
            Callback.onClick_exit();
            throw th;
        }
    }
}
