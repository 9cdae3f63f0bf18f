/*
 * Dismiss action tied to a visibility state. It always sets that state to false, and when
 * analytics data is present it also reports a cancel button label, together with that data,
 * through onConfirm.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.personal_details.TravelDocumentSection;
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TravelDocumentDismissAction implements Function0 {
    public final PersonalDetailsAnalyticsData analyticsData;
    public final String defaultLabel;
    public final Function2 onConfirm;
    public final TravelDocumentSection section;
    public final MutableState visibleState;

    public TravelDocumentDismissAction(MutableState mutableState, PersonalDetailsAnalyticsData personalDetailsAnalyticsData, Function2 onConfirm, TravelDocumentSection travelDocumentSection, String defaultLabel) {
        this.visibleState = mutableState;
        this.analyticsData = personalDetailsAnalyticsData;
        this.onConfirm = onConfirm;
        this.section = travelDocumentSection;
        this.defaultLabel = defaultLabel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String cancelButtonLabel;
        // The state is hidden first, so it changes even when no analytics data is available.
        this.visibleState.setValue(Boolean.FALSE);
        if (this.analyticsData != null) {
            // Uses the section's cancel button label and falls back to defaultLabel when the
            // section or its label is null; for example, a missing section yields defaultLabel.
            if (this.section == null || (cancelButtonLabel = this.section.getCancelButtonLabel()) == null) {
                cancelButtonLabel = this.defaultLabel;
            }
            this.onConfirm.invoke(this.analyticsData, cancelButtonLabel);
        }
        return Unit.INSTANCE;
    }
}
