/*
 * Click listener that forwards a carousel item's cross tap, with the position and item captured at
 * bind time, to the adapter's carousel click listener, wrapped in Callback enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;

public final class CarouselCrossClickListener implements View.OnClickListener {
    public final CarouselContentAdapter this$0;
    public final CarouselContentItem $carouselContentItem$inlined;
    public final int $position$inlined;

    public CarouselCrossClickListener(CarouselContentAdapter carouselContentAdapter, int i, CarouselContentItem carouselContentItem) {
        this.this$0 = carouselContentAdapter;
        this.$position$inlined = i;
        this.$carouselContentItem$inlined = carouselContentItem;
    }

    @Override
    public final void onClick(View it) {
        Callback.onClick_enter(it);
        try {
            // The listener is read at click time, not at construction, so one set later on the
            // adapter is still used; a null listener makes the click do nothing.
            CarouselContentAdapter.CarouselItemClickListener carouselClick = this.this$0.getCarouselClick();
            if (carouselClick != null) {
                carouselClick.onRecentViewCrossClickListener(this.$position$inlined, this.$carouselContentItem$inlined);
            }
        } finally {
            // In finally so the exit hook runs even if the listener throws, keeping each enter
            // paired with an exit.
            Callback.onClick_exit();
        }
    }
}
