/*
 * A two-argument function that calls the SharingYourInformation composable with the Composer it
 * receives. It reuses the questions, checkbox flags, callback and changed flags captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.accessibility_preference.AssistedTravelQuestions;
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccessibilityPreferencePageUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SharingInformationContent implements Function2 {
    public final int $changed;
    public final AssistedTravelQuestions $questions;
    public final Function1 $onChange;
    public final boolean $checked;
    public final boolean $showCheckbox;

    public SharingInformationContent(AssistedTravelQuestions assistedTravelQuestions, boolean showCheckbox, boolean checked, Function1 onChange, int changed) {
        this.$questions = assistedTravelQuestions;
        this.$showCheckbox = showCheckbox;
        this.$onChange = onChange;
        this.$changed = changed;
        this.$checked = checked;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags. Example: a captured 6 becomes 7 before
        // conversion.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AccessibilityPreferencePageUIKt.SharingYourInformation(this.$questions, this.$showCheckbox, this.$checked, this.$onChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
