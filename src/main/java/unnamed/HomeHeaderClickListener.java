/*
 * Forwards a click on a home screen header button to the adapter's carousel click listener,
 * passing the clicked view's id so one listener can tell buttons apart.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter;

public final class HomeHeaderClickListener implements View.OnClickListener {
    public final HomeSkeletonAdapter adapter;

    public HomeHeaderClickListener(HomeSkeletonAdapter homeSkeletonAdapter) {
        this.adapter = homeSkeletonAdapter;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            // The listener is fetched at click time rather than stored, so one set later still
            // receives clicks; with none set the click only runs the Dynatrace callbacks.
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
