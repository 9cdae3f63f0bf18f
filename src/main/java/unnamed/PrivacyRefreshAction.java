/*
 * Returns one of two results chosen by kind. A kind of 0 touches the account compose utilities
 * singleton and returns Unit, and any other value returns a message saying a refresh was skipped
 * because privacy features are disabled.
 */
package unnamed;

import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyRefreshAction implements Function0 {
    public final int kind;

    public PrivacyRefreshAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MyJet2ComposeUtils utils = MyJet2ComposeUtils.INSTANCE;
                return Unit.INSTANCE;
            }
            default:
                return "Refresh skipped since privacy features are disabled.";
        }
    }
}
