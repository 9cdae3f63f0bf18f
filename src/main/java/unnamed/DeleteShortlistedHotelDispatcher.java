/*
 * Function1 that ignores its argument and sends a DeleteShortlistedHotel home event to the wrapped
 * callback, built from the items and position captured at construction, then returns Unit.
 */
package unnamed;

import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteShortlistedHotelDispatcher implements Function1 {
    public final Function1 callback;
    public final ShortlistResponseItems items;
    /**
     * The position is captured once at construction, so the event carries that value even if the
     * list changes later.
     */
    public final int position;

    public DeleteShortlistedHotelDispatcher(Function1 callback, ShortlistResponseItems shortlistResponseItems, int position) {
        this.callback = callback;
        this.items = shortlistResponseItems;
        this.position = position;
    }

    public final Object invoke(Object obj) {
        this.callback.invoke(new HomeEvent.DeleteShortlistedHotel(this.items, this.position));
        return Unit.INSTANCE;
    }
}
