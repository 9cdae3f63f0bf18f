/*
 * Recompose callback for the email-change success screen. It re-runs the fragment's
 * EmailChangeSuccessUI with the given composer and with the saved flags passed through
 * updateChangedFlags after bit 0 is set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailChangeSuccessContent implements Function2 {
    public final MyJet2SecurityFragment fragment;
    public final int flags;

    public EmailChangeSuccessContent(MyJet2SecurityFragment myJet2SecurityFragment, int flags) {
        this.fragment = myJet2SecurityFragment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        // ORing in 1 sets the low bit before updateChangedFlags adjusts the value; for example,
        // saved flags 6 become 7.
        this.fragment.EmailChangeSuccessUI((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
