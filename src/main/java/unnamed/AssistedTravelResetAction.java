/*
 * Resets stored assisted-travel answers when run as a no-argument callback. It marks a reset as in
 * progress, asks the view model to delete the answers, closes the dialog, then logs a click event.
 * Whether the preference model came from the friends-and-family accessibility page decides two
 * things: which delete call is made and which analytics labels are sent. The two MutableState
 * fields are shared with the composing UI, which reads them to show progress and dialog
 * visibility.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.accessibility_preference.AssistedTravel;
import com.callarix.block_common_models.accessibility_preference.AssistedTravelQuestions;
import com.callarix.block_common_models.accessibility_preference.FnFAccessibilityPreferenceModel;
import com.callarix.block_common_utils.Utils;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssistedTravelResetAction implements Function0 {
    public final FnFAccessibilityPreferenceModel accessibilityModel;
    public final MyJet2AccountViewModel viewModel;
    public final String eventAction;
    public final MutableState resetInProgressState;
    public final MutableState dialogState;
    public final String pageName;

    public AssistedTravelResetAction(FnFAccessibilityPreferenceModel fnFAccessibilityPreferenceModel, MyJet2AccountViewModel myJet2AccountViewModel, String eventAction, String pageName, MutableState resetInProgressState, MutableState dialogState) {
        this.accessibilityModel = fnFAccessibilityPreferenceModel;
        this.viewModel = myJet2AccountViewModel;
        this.eventAction = eventAction;
        this.pageName = pageName;
        this.resetInProgressState = resetInProgressState;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Set before the delete is requested so the UI can react to the reset starting; nothing in
        // this method sets it back to false.
        this.resetInProgressState.setValue(Boolean.TRUE);
        FnFAccessibilityPreferenceModel fnFAccessibilityPreferenceModel = this.accessibilityModel;
        // In the friends-and-family flow the delete is scoped to the passenger id held by the
        // model; otherwise the no-argument delete is used.
        if (fnFAccessibilityPreferenceModel.getFromFnFAccessibilityPage()) {
            this.viewModel.deleteFnfAssistedPrefAnswers(fnFAccessibilityPreferenceModel.getPassengerIdForAssistanceTravel());
        } else {
            this.viewModel.deleteAssistedPrefAnswers();
        }
        // The dialog is closed right after the delete is requested, without waiting for any result
        // from it.
        this.dialogState.setValue(Boolean.FALSE);
        if (fnFAccessibilityPreferenceModel.getFromFnFAccessibilityPage()) {
            AssistedTravel fnfAssistedTravelData = fnFAccessibilityPreferenceModel.getFnfAssistedTravelData();
            // Null-safe chain: if the travel data or its questions are missing, title is null and
            // the concatenation below yields the text "null_modal" before the utility transforms
            // it.
            AssistedTravelQuestions assistedTravelQuestions = fnfAssistedTravelData != null ? fnfAssistedTravelData.getAssistedTravelQuestions() : null;
            String title = assistedTravelQuestions != null ? assistedTravelQuestions.getTitle() : null;
            // For this flow both the referral and the page name are fixed to
            // friends_and_family_page.
            this.viewModel.logClickEvent$ui_myjet2_account_productionRelease(this.eventAction, Utils.INSTANCE.replaceSpacesWithUnderscoresAndLowercase(title + "_modal"), "friends_and_family_page", "friends_and_family_page");
        } else {
            // Other flows build the label as pageName plus "_modal" and take the referral from the
            // view model's state holder, cast to String, so that holder must contain a String or
            // null.
            this.viewModel.logClickEvent$ui_myjet2_account_productionRelease(this.eventAction, UrlJoiner.join(this.pageName, "_modal"), (String) this.viewModel.getPageReferralAccessibilityPreference$ui_myjet2_account_productionRelease().getValue(), this.pageName);
        }
        return Unit.INSTANCE;
    }
}
