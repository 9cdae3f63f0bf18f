/*
 * Captures every argument of one CustomerHelperVisitAvailableInfo call so that Compose can run
 * that call again when its recompose scope is invalidated. invoke takes the composer, ignores the
 * incoming change mask, replays the call with the stored values and adjusted flags, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.CustomerHelper;
import com.callarix.block_common_models.booking.BookingState;
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragmentKt;
import com.callarix.ui_homescreen.ui.fragment.ScreenLayout;
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomerHelperVisitAvailableComposable implements Function2 {
   public final CustomerHelper customerHelper;
   public final CustomerHelperVisitData customerHelperVisitData;
   public final CustomerHelperViewModel customerHelperViewModel;
   public final BookingState bookingState;
   public final ScreenLayout screenLayout;
   public final boolean isEligibleForVisit;
   public final FirebaseAnalyticsHelper firebaseAnalyticsHelper;
   public final SingleAppBooking holidayBooking;
   public final String parentScreen;
   /**
    * The change bitmask from the original call; invoke ORs in bit 0 and passes the result through
    * updateChangedFlags before every replay.
    */
   public final int changed;
   /**
    * The default-argument mask, forwarded unchanged, so parameters that took their defaults in the
    * first call take them again on each replay.
    */
   public final int defaultFlags;

   public CustomerHelperVisitAvailableComposable(CustomerHelper customerHelper, CustomerHelperVisitData customerHelperVisitData, CustomerHelperViewModel customerHelperViewModel, BookingState bookingState, ScreenLayout screenLayout, boolean isEligibleForVisit, FirebaseAnalyticsHelper firebaseAnalyticsHelper, SingleAppBooking holidayBooking, String parentScreen, int changed, int defaultFlags) {
      this.customerHelper = customerHelper;
      this.customerHelperVisitData = customerHelperVisitData;
      this.customerHelperViewModel = customerHelperViewModel;
      this.bookingState = bookingState;
      this.screenLayout = screenLayout;
      this.isEligibleForVisit = isEligibleForVisit;
      this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
      this.holidayBooking = holidayBooking;
      this.parentScreen = parentScreen;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   /**
    * The second argument is unboxed but never used; only the stored changed mask shapes the flags
    * that the callee receives.
    */
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Setting bit 0 makes the callee treat this as a forced recomposition and run its body
      // instead of skipping it. updateChangedFlags then rewrites the stored per-parameter bits so
      // they are valid for this new invocation.
      CustomerHelperVisitFragmentKt.CustomerHelperVisitAvailableInfo(this.customerHelper, this.customerHelperVisitData, this.customerHelperViewModel, this.bookingState, this.screenLayout, this.isEligibleForVisit, this.firebaseAnalyticsHelper, this.holidayBooking, this.parentScreen, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
