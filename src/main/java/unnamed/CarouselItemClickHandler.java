/*
 * Click listener for one carousel item. It forwards its bound position and item to the adapter's
 * carousel click listener, and wraps the work in Dynatrace enter/exit calls for user-action
 * tracking.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;

public final class CarouselItemClickHandler implements View.OnClickListener {
    public final CarouselContentAdapter adapter;
    public final int position;
    public final CarouselContentItem item;
    
    public CarouselItemClickHandler(CarouselContentAdapter adapter, int position, CarouselContentItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
    
    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            // The listener is read at click time, so a listener set on the adapter after binding
            // still receives the click. If none is set, the click is dropped.
            CarouselContentAdapter.CarouselItemClickListener listener = adapter.getCarouselClick();
            if (listener != null) {
                listener.onHandyLinkClickListener(position, item);
            }
            Callback.onClick_exit();
        } catch (Throwable e) {
            // Exit is recorded on the failure path too, so each enter is paired before the
            // exception is rethrown.
            Callback.onClick_exit();
            throw e;
        }
    }
}
