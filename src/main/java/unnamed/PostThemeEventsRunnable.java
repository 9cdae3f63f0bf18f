/*
 * Posts a fixed sequence of events to the default EventBus: set the flight theme, show the app
 * bar, show the back button and hide the bottom navigation. It then hands the bus to
 * AfterEachMethodInterceptor together with the value 2.
 */
package unnamed;

import com.callarix.block_common_models.SharedEvents;
import com.callarix.theme.HolidayType;
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment;

import org.greenrobot.eventbus.EventBus;

public final class PostThemeEventsRunnable implements Runnable {
  @Override
  public final void run() {
    FlightSmartSearchFragment.Companion companion = FlightSmartSearchFragment.Companion;
    // The flight theme is sent with false and an empty string as its other two arguments.
    EventBus.getDefault().post(new SharedEvents.SetTheme(HolidayType.Flight.INSTANCE, false, ""));
    EventBus.getDefault().post(SharedEvents.ShowAppBar.INSTANCE);
    EventBus.getDefault().post(SharedEvents.ShowBack.INSTANCE);
    EventBus.getDefault().post(new SharedEvents.ShowBottomNav(false));
    AfterEachMethodInterceptor.postNavTabActive(2, EventBus.getDefault());
  }
}
