package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a sheet being dismissed on a personal details screen. It tags the analytics data with
 * the modal name. If the visible state is true, it reports through the primary callback and clears
 * that state; otherwise it reports through the secondary callback and asks the view model to hide
 * the sheet. The Boolean argument is read but plays no part in choosing the branch.
 */
public final class SheetDismissHandler implements Function1 {
    public final PersonalDetailsAnalyticsData analyticsData;
    public final String modalName;
    public final MutableState visibleState;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final PersonalDetailsViewModel viewModel;

    public SheetDismissHandler(PersonalDetailsAnalyticsData analyticsData, String modalName, MutableState mutableState, Function1 onPrimaryClick, Function1 onSecondaryClick, PersonalDetailsViewModel personalDetailsViewModel) {
        this.analyticsData = analyticsData;
        this.modalName = modalName;
        this.visibleState = mutableState;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.viewModel = personalDetailsViewModel;
    }

    public final Object invoke(Object bool) {
        ((Boolean) bool).booleanValue();
        // Null analytics data skips both the tagging and either callback, but the state change or
        // the hideSheet call still happens.
        if (this.analyticsData != null) {
            this.analyticsData.setModalName(this.modalName);
        }
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            if (this.analyticsData != null) {
                this.onPrimaryClick.invoke(this.analyticsData);
            }
            this.visibleState.setValue(Boolean.FALSE);
        } else {
            if (this.analyticsData != null) {
                this.onSecondaryClick.invoke(this.analyticsData);
            }
            this.viewModel.hideSheet();
        }
        return Unit.INSTANCE;
    }
}
