/*
 * Forwards each click to HomeSkeletonAdapter.CarouselViewHolder.onViewAllClick with the context,
 * carousel and adapter captured at construction plus the clicked view, with the call bracketed by
 * Dynatrace's onClick_enter and onClick_exit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.single_app.HomeCarousel;
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter;

public final class CarouselClickListener implements View.OnClickListener {
    public final Context context;
    public final HomeCarousel carousel;
    public final HomeSkeletonAdapter adapter;

    public CarouselClickListener(
            Context context,
            HomeCarousel carousel,
            HomeSkeletonAdapter adapter
    ) {
        this.context = context;
        this.carousel = carousel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            HomeSkeletonAdapter.CarouselViewHolder.onViewAllClick(context, carousel, adapter, v);
        } finally {
            Callback.onClick_exit();
        }
    }
}
