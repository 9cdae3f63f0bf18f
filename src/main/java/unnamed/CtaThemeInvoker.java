/*
 * Deferred action for a CTA click. When invoked, it reads the current booking's theme name from
 * the view model and passes it as text to the callback, together with the captured CTA item.
 */
package unnamed;

import com.callarix.block_common_models.CtaItem;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel;
import com.callarix.theme.HolidayType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CtaThemeInvoker implements Function0 {
  public final Function2 callback;

  public final CtaItem ctaItem;

  public final BookingProviderViewModel bookingProviderViewModel;

  public CtaThemeInvoker(Function2 callback, CtaItem ctaItem,
      BookingProviderViewModel bookingProviderViewModel) {
    this.callback = callback;
    this.ctaItem = ctaItem;
    this.bookingProviderViewModel = bookingProviderViewModel;
  }

  @Override
  public final Object invoke() {
    // The booking is read at invoke time, not at construction, so the callback sees the latest
    // current booking.
    SingleAppBooking singleAppBooking = this.bookingProviderViewModel.getCurrentBooking();
    HolidayType holidayType;
    String themeName;
    // A missing booking or holiday type gives a null name, which String.valueOf below turns into
    // the text "null".
    if (singleAppBooking != null && (holidayType = singleAppBooking.getHolidayType()) != null) {
      themeName = holidayType.getThemeName();
    } else {
      themeName = null;
    }
    String themeNameText = String.valueOf(themeName);
    this.callback.invoke(this.ctaItem, themeNameText);
    return Unit.INSTANCE;
  }
}
