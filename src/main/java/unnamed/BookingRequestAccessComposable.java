/*
 * Compose content lambda for a booking-request-access screen hosted by the given fragment. Each
 * run turns on the loading indicator and emits the fragment's error dialog and orientation
 * composables. Only on the first composition of its slot does it use cached preferences to decide
 * whether to call the API, request the page data, and start forwarding the view model's
 * error-screen flag into the fragment's error dialog state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.flow_storage.pref.SharedPrefUtils;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment;
import com.callarix.holidays.ui_myjet2_account.ui.FunctionObserver;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingRequestAccessComposable implements Function2 {
  public BookingRequestAccessComposable(MyJet2BookingsRequestAccessFragment fragment) {
    this.fragment = fragment;
  }

public final MyJet2BookingsRequestAccessFragment fragment;

  @Override
  public final Object invoke(Object obj, Object composer) {
    MyJet2BookingsRequestAccessFragment fragment = this.fragment;
    // The view model is fetched on every invocation and wrapped in an already-initialized Lazy, so
    // each getValue below returns that same instance.
    Lazy lazy = kotlin.LazyKt.lazyOf(fragment.getAccountViewModel());
    Composer $composer = (Composer) obj;
    int changed = (Integer) composer;
    // Runs the body unless the low two bits of the changed mask are exactly 2; in that case
    // skipToGroupEnd keeps the earlier output.
    if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(774013985, changed, -1, "com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment.onCreateView.<anonymous>.<anonymous> (MyJet2BookingsRequestAccessFragment.kt:89)");
      }
      fragment.showLoadingIndicator.setValue(true);
      fragment.ShowErrorAlertDialog($composer, 0);
      SharedPrefUtils share = SharedPrefUtils.INSTANCE;
      // When the keys were never written, the defaults are 60 for the timeout and 0 for the
      // last-call timestamp; both go to shouldCalledApi.
      int timeout = share.getPref("myjet2_native_url_cache_timeout", 60);
      long timeStamp = share.getPref("my_jet2_native_booking_request_access_api_called", 0L);
      // An empty remembered slot marks the first composition, and storing TRUE makes later
      // recompositions skip this block, so the request and the LiveData observer are set up once
      // rather than on every recomposition.
      if ($composer.rememberedValue() == Composer.Companion.getEmpty()) {
        $composer.updateRememberedValue(Boolean.TRUE);
        boolean shouldCallApi = ((MyJet2AccountViewModel) lazy.getValue()).shouldCalledApi(timeStamp, timeout);
        ((MyJet2AccountViewModel) lazy.getValue()).getBookingRequestAccessPageApiData(shouldCallApi);
        ((MyJet2AccountViewModel) lazy.getValue()).getIsShowBookingRequestAccessPageErrorScreen().observe(fragment.getViewLifecycleOwner(), new FunctionObserver(value -> {
          // ActionLambda's kind 2 (the class also wraps a Compose-internal magnifier call that cannot be built)
          fragment.getShowErrorDialog().setValue((Boolean) value);
          return Unit.INSTANCE;
        }));
      }
      fragment.OnOrientationChange($composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
