/*
 * Click listener bound to one carousel item and its adapter position. A tap forwards both to the
 * adapter's saved-booking click handler, between Callback.onClick_enter and onClick_exit.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;

public final class SavedBookingClickListener implements View.OnClickListener {

    public final CarouselContentAdapter adapter;
    public final CarouselContentItem item;
    public final int position;

    
    /**
     * The position is the value passed at construction and is not re-read from the adapter at
     * click time.
     */
    public SavedBookingClickListener(CarouselContentAdapter adapter, int adapterPosition, CarouselContentItem item) {
        this.adapter = adapter;
        this.position = adapterPosition;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CarouselContentAdapter carouselContentAdapter = adapter;
        int adapterPosition = position;
        CarouselContentItem carouselContentItem = item;
        Callback.onClick_enter(view);
        try {
            // The handler is fetched at click time, so a handler set after binding still gets the
            // tap; with none set, the tap is ignored.
            CarouselContentAdapter.CarouselItemClickListener carouselClick = carouselContentAdapter.getCarouselClick();
            if (carouselClick != null) {
                carouselClick.onSavedBookingCarouselClickListener(adapterPosition, carouselContentItem);
            }
        } finally {
            Callback.onClick_exit();
        }
    }
}
