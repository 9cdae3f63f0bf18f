/*
 * Forwards a click on one carousel content item to the adapter's carousel click listener, passing
 * the item captured when the handler was built, inside a Dynatrace enter and exit bracket.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;

public final class CarouselItemClickHandler2 implements View.OnClickListener {
    public final CarouselContentAdapter adapter;
    public final CarouselContentItem item;

    public CarouselItemClickHandler2(CarouselContentAdapter carouselContentAdapter, CarouselContentItem carouselContentItem) {
        this.adapter = carouselContentAdapter;
        this.item = carouselContentItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            // The listener is read on each click rather than stored, so a listener set later is
            // still used; a null listener makes the click do nothing.
            CarouselContentAdapter.CarouselItemClickListener carouselClick = this.adapter.getCarouselClick();
            if (carouselClick != null) {
                carouselClick.onPromoCarouselClickListener(this.item);
            }
            Callback.onClick_exit();
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }
}
