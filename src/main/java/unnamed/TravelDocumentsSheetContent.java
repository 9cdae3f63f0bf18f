/*
 * A Compose restart lambda that calls TravelDocumentsSectionSheetContent again with the view
 * model, section, personal details, document, analytics data, five callbacks and item list
 * captured at construction. invoke takes the composer and unboxes an int it does not pass on. It
 * rebuilds both change-flag words before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.bookings.TravelDocument;
import com.callarix.block_common_models.personal_details.PersonalDetails;
import com.callarix.block_common_models.personal_details.TravelDocumentSection;
import com.callarix.holidays.ui_myjet2_account.compose_ui.TravelDocumentsBottomSheetUIKt;
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TravelDocumentsSheetContent implements Function2 {
    public final PersonalDetailsViewModel viewModel;
    public final TravelDocumentSection section;
    public final PersonalDetails personalDetails;
    public final TravelDocument travelDocument;
    public final PersonalDetailsAnalyticsData analyticsData;
    /**
     * The five callbacks are forwarded in constructor order, so their positions must match the
     * composable's parameter list.
     */
    public final Function2 twoArgCallback;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    /**
     * The list is stored as given, not copied.
     */
    public final ArrayList items;
    /**
     * changed and changed1 are two words of Compose change flags covering the composable's many
     * parameters.
     */
    public final int changed;
    public final int changed1;

    public TravelDocumentsSheetContent(PersonalDetailsViewModel personalDetailsViewModel, TravelDocumentSection travelDocumentSection, PersonalDetails personalDetails, TravelDocument travelDocument, PersonalDetailsAnalyticsData personalDetailsAnalyticsData, Function2 twoArgCallback, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, ArrayList arrayList, int changed, int changed1) {
        this.viewModel = personalDetailsViewModel;
        this.section = travelDocumentSection;
        this.personalDetails = personalDetails;
        this.travelDocument = travelDocument;
        this.analyticsData = personalDetailsAnalyticsData;
        this.twoArgCallback = twoArgCallback;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.items = arrayList;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word is OR-ed with 1; the second goes to updateChangedFlags as
        // captured.
        TravelDocumentsBottomSheetUIKt.TravelDocumentsSectionSheetContent(this.viewModel, this.section, this.personalDetails, this.travelDocument, this.analyticsData, this.twoArgCallback, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
