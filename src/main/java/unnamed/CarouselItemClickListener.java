/*
 * Click listener bound to one carousel item and its position. A click forwards both to the
 * adapter's crossClick, inside Dynatrace onClick_enter/onClick_exit calls so the tap is recorded
 * as a user action.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;

public final class CarouselItemClickListener implements View.OnClickListener {
    public final CarouselContentAdapter adapter;
    public final int position;
    public final CarouselContentItem item;

    public CarouselItemClickListener(CarouselContentAdapter carouselContentAdapter, int position, CarouselContentItem carouselContentItem) {
        this.adapter = carouselContentAdapter;
        this.position = position;
        this.item = carouselContentItem;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            this.adapter.crossClick(this.position, this.item);
            Callback.onClick_exit();
        } catch (Throwable th) {
            Callback.onClick_exit();
            throw th;
        }
    }
}
