/*
 * Back-click handler for the friends and family screen. It navigates up, marks in the account view
 * model that the user came from that page, and clears the selected passenger. It then sends an
 * analytics click event built from view-model and stored-preference values.
 */
package unnamed;

import androidx.navigation.NavController;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.pref.SharedPrefUtils;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FandFBackClickAction implements Function0 {
    public final FirebaseAnalyticsHelper analyticsHelper;
    public final MyJet2AccountViewModel viewModel;
    public final NavController navController;

    public FandFBackClickAction(NavController navController, MyJet2AccountViewModel myJet2AccountViewModel, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        this.navController = navController;
        this.viewModel = myJet2AccountViewModel;
        this.analyticsHelper = firebaseAnalyticsHelper;
    }

    @Override
    public final Object invoke() {
        this.navController.navigateUp();
        this.viewModel.isFromFnFPage().setValue(Boolean.TRUE);
        this.viewModel.setCurrentPassengerID(null);
        String pageRefereralForFandF = this.viewModel.getPageRefereralForFandF();
        // The stored last page name defaults to an empty string when absent.
        String pref = SharedPrefUtils.INSTANCE.getPref("last_page_name", "");
        // The preference call can still return null, so null is mapped to an empty string before
        // it reaches analytics.
        String str = pref == null ? "" : pref;
        // The passenger count is sent as text, for example 3 becomes "3".
        String valueOf = String.valueOf(this.viewModel.getPaxSizeFandF());
        // Arguments in order: action Click, label back, then referral page, last page name and
        // passenger count.
        this.analyticsHelper.sendFandFAnalyticsEvent("Click", "back", pageRefereralForFandF, str, valueOf);
        return Unit.INSTANCE;
    }
}
