/*
 * Click listener for one carousel item. It clears the offer-click flag on the shared Adobe
 * wrapper, then forwards the captured item to the adapter's carousel click listener if one is set.
 * The listener is read at click time, so a listener set after this handler was built still
 * receives clicks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_adobe.AdobeMboxWrapper;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;

public final class CarouselItemClickHandler3 implements View.OnClickListener {
    public final CarouselContentAdapter adapter;
    public final CarouselContentItem item;

    public CarouselItemClickHandler3(CarouselContentAdapter carouselContentAdapter, CarouselContentItem carouselContentItem) {
        this.adapter = carouselContentAdapter;
        this.item = carouselContentItem;
    }

    @Override
    public final void onClick(View view) {
        // The enter and exit monitoring calls bracket the handler, and the finally block makes
        // sure the exit call runs even if the flag update or the listener throws.
        Callback.onClick_enter(view);
        try {
            AdobeMboxWrapper.INSTANCE.setMyJetOfferClick(false);
            CarouselContentAdapter.CarouselItemClickListener carouselClick = this.adapter.getCarouselClick();
            // With no listener set, the click is dropped after the flag reset.
            if (carouselClick != null) {
                carouselClick.onInspirationalCarouselClickListener(this.item);
            }
        } finally {
            Callback.onClick_exit();
        }
    }
}
