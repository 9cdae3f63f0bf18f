/*
 * Draws the remove button inside a travel document delete dialog as a Compose lambda. Each call
 * either skips when the composer allows it, or labels the button from the item's travel documents.
 * It then remembers a click action built from the captured item, index, analytics helper, view
 * model and two callbacks, and rebuilds that action only when one of them changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem;
import com.callarix.block_common_models.friends_family.TravelDocuments;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.custom_elements.components.button.ButtonState;
import com.callarix.custom_elements.components.button.ButtonType;
import com.callarix.custom_elements.components.button.Jet2ButtonKt;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TravelDocumentDeleteButtonContent implements Function2 {
    public final FriendsAndFamilyPageItem $item;
    public final Function1 $onRemove;
    public final FirebaseAnalyticsHelper $analytics;
    public final MyJet2AccountViewModel $viewModel;
    public final int $docIndex;
    public final Function1 $onConfirm;

    public TravelDocumentDeleteButtonContent(int docIndex, FriendsAndFamilyPageItem item, FirebaseAnalyticsHelper analytics, MyJet2AccountViewModel viewModel, Function1 onRemove, Function1 onConfirm) {
        this.$item = item;
        this.$onRemove = onRemove;
        this.$analytics = analytics;
        this.$viewModel = viewModel;
        this.$docIndex = docIndex;
        this.$onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the composer may skip this body, and
        // skipToGroupEnd below then keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(89395724, changed, -1, "com.callarix.holidays.ui_myjet2_account.compose_ui.ShowTravelDocumentDeleteDialog.<anonymous> (FriendsFamilyPageUI.kt:3355)");
            }
            TravelDocuments travelDocuments;
            String label;
            // Falls back to an empty label when the item, its travel documents or their remove
            // label is null.
            if (this.$item == null || (travelDocuments = this.$item.getTravelDocuments()) == null
                    || (label = travelDocuments.getRemoveButtonLabel()) == null) {
                label = "";
            }
            // Using single | rather than || makes every changed check run on every pass, so the
            // composer records each input in the same order each time.
            boolean invalid = composer.changed(this.$onRemove) | composer.changedInstance(this.$item);
            invalid = invalid | composer.changedInstance(this.$analytics);
            invalid = invalid | composer.changedInstance(this.$viewModel);
            invalid = invalid | composer.changed(this.$docIndex);
            invalid = invalid | composer.changed(this.$onConfirm);
            // Reuse the remembered click action unless one of its inputs changed
            Object onClick = composer.rememberedValue();
            // A fresh composition holds the empty marker, so the first pass always builds the
            // action.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new TravelDocumentRemoveAction(this.$docIndex, this.$item, this.$analytics, this.$viewModel, this.$onRemove, this.$onConfirm);
                composer.updateRememberedValue(onClick);
            }
            // The button gets the remembered action, the critical type and no special state. The
            // trailing ints are the flag words the button function takes.
            Jet2ButtonKt.Jet2Button(label, (Function0) onClick, ButtonType.Critical, false, false, false, null, null, ButtonState.None, false, null, composer, 100887936, 0, 1728);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
