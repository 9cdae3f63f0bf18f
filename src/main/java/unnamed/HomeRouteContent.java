/*
 * Restart lambda for the HomeRoute composable. It holds the home and booking view models, the
 * analytics helper, the fragment manager and the changed flags from one call. When Compose invokes
 * it with a Composer, it calls HomeRoute again with those same objects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentManager;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel;
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeRouteKt;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeRouteContent implements Function2 {
    public final SingleAppHomeViewModel viewModel;
    public final BookingProviderViewModel bookingProviderViewModel;
    public final FirebaseAnalyticsHelper analyticsHelper;
    public final FragmentManager fragmentManager;
    /**
     * Flag bits from the first call, passed on when the call is replayed.
     */
    public final int changedFlags;

    public HomeRouteContent(SingleAppHomeViewModel singleAppHomeViewModel, BookingProviderViewModel bookingProviderViewModel, FirebaseAnalyticsHelper firebaseAnalyticsHelper, FragmentManager fragmentManager, int changedFlags) {
        this.viewModel = singleAppHomeViewModel;
        this.bookingProviderViewModel = bookingProviderViewModel;
        this.analyticsHelper = firebaseAnalyticsHelper;
        this.fragmentManager = fragmentManager;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 forces HomeRoute to run rather than skip; e.g. flags 0 become 1 before
        // updateChangedFlags adjusts them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeRouteKt.HomeRoute(this.viewModel, this.bookingProviderViewModel, this.analyticsHelper, this.fragmentManager, composer, updateChangedFlags);
        // Unit is returned because the Function2 interface needs an object result.
        return Unit.INSTANCE;
    }
}
