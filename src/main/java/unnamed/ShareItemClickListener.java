/*
 * Handles the share entry of a carousel item's popup menu. It notifies the adapter's share
 * listener and sends analytics with the booking state and item position. Finally it closes the
 * popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_common_models.DialogOptions;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.flow_storage.provider.BookingProvider;
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter;

import kotlin.collections.CollectionsKt;

public final class ShareItemClickListener implements View.OnClickListener {
  public final CarouselContentAdapter adapter;

  public final CarouselContentItem item;

  public final int position;

  public final PopupWindow popupWindow;

  public ShareItemClickListener(int position, PopupWindow popupWindow, CarouselContentItem carouselContentItem, CarouselContentAdapter carouselContentAdapter) {
    this.adapter = carouselContentAdapter;
    this.item = carouselContentItem;
    this.position = position;
    this.popupWindow = popupWindow;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_enter(view);
    try {
      CarouselContentAdapter.ShareClickListener shareClickListener = this.adapter.getShareClickListener();
      // The share listener is optional; without one, only the analytics and the dismissal take
      // place.
      if (shareClickListener != null) {
        shareClickListener.onShareClick(this.item);
      }
      BookingProvider bookingProvider = BookingProvider.INSTANCE;
      // With no bookings the state is "no_booking"; otherwise it is the event form of the first
      // booking's state, so later bookings are ignored.
      String bookingState = bookingProvider.getAllBooking().isEmpty() ? "no_booking" : bookingProvider.getBookingStateForEvent(CollectionsKt.first(bookingProvider.getAllBooking()).getBookingState());
      CarouselContentAdapter.CarouselItemClickListener carouselItemClickListener = this.adapter.getCarouselClick();
      if (carouselItemClickListener != null) {
        // The position is sent one-based, so adapter position 0 is reported as 1; a null item
        // sends a null type.
        carouselItemClickListener.sendRecentlyViewedPopUpMenuAndDialogAnalytics(DialogOptions.POP_UP_MENU_SHARE_CLICK, this.item != null ? this.item.getType() : null, bookingState, "click", this.position + 1);
      }
      // Runs even when neither listener is set; if an earlier step throws, the popup stays open
      // and the throwable is rethrown after the exit hook.
      this.popupWindow.dismiss();
      Callback.onClick_exit();
    } catch (Throwable th) {
      Callback.onClick_exit();
      throw th;
    }
  }
}
