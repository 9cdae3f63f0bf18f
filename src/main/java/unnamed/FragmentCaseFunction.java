/*
 * Bundles three zero-argument click actions chosen by caseId, each using a receiver and an
 * argument captured at construction and each returning Unit. Case 0 tracks a cancel click on the
 * bag check-in confirmation popup and reports false to a Boolean callback. Case 1 passes an item
 * to a listener. Any other id dismisses the cross-sell dialog and hands the stored flight search
 * to the search panel listener.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.callarix.block_common_models.hpbs.HPBSItem;
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment;
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener;
import com.callarix.ui_flight_smart_search.ui.recentSearch.Jet2HolidaysCrossSellDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FragmentCaseFunction implements Function0 {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    /**
     * Used for case 0 and the default case, where receiver is a fragment; case 1 has its own
     * constructor because its receiver is an item, not a fragment.
     */
    public FragmentCaseFunction(Fragment fragment, Object argument, int caseId) {
        this.caseId = caseId;
        this.receiver = fragment;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                BagCheckedInFragment bagCheckedInFragment = (BagCheckedInFragment) this.receiver;
                Function1 callBack = (Function1) this.argument;
                BagCheckedInFragment.Companion companion = BagCheckedInFragment.Companion;
                bagCheckedInFragment.trackAreYouSurePopupClick("cancel", "bag_checkin");
                // The callback runs only after the tracking call, so the cancel is tracked before
                // the caller reacts to false.
                callBack.invoke(Boolean.FALSE);
                return unit;
            case 1:
                Function1 listener = (Function1) this.argument;
                HPBSItem isz = (HPBSItem) this.receiver;
                listener.invoke(isz);
                return unit;
            default:
                Jet2HolidaysCrossSellDialogFragment crossSellFragment = (Jet2HolidaysCrossSellDialogFragment) this.receiver;
                String tabName = (String) this.argument;
                Jet2HolidaysCrossSellDialogFragment.Companion companion2 = Jet2HolidaysCrossSellDialogFragment.Companion;
                // The dialog is dismissed first; when it was opened from recent search, the
                // hosting activity is also finished before the listener is called.
                crossSellFragment.dismiss();
                if (crossSellFragment.isFromRecentSearch()) {
                    crossSellFragment.requireActivity().finish();
                }
                SearchPanelListener searchPanelListener = crossSellFragment.getFlightSearchPanelListener();
                if (searchPanelListener != null) {
                    // Skipped when no listener is set; the tab name from argument and the
                    // recent-search flag are forwarded along with the stored search data and page.
                    searchPanelListener.findFlightsRecentSearch(crossSellFragment.getFlightSearchData(), true, crossSellFragment.getPage(), tabName, crossSellFragment.isFromRecentSearch());
                }
                return unit;
        }
    }

    public FragmentCaseFunction(Function1 listener, HPBSItem isz) {
        this.caseId = 1;
        this.argument = listener;
        this.receiver = isz;
    }
}
