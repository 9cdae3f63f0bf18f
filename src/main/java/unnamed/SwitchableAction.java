/*
 * Zero-argument action whose behavior is fixed by the variant chosen at construction.
 */
package unnamed;

import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;
import com.urbanairship.Airship;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    public final int variant;

    public SwitchableAction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 reads MyJet2ComposeUtils.INSTANCE and then returns Unit.
            case 0:
                MyJet2ComposeUtils myJet2ComposeUtils = MyJet2ComposeUtils.INSTANCE;
                return Unit.INSTANCE;
            // Every other variant, including negative ones, returns Airship's URL allow list.
            default:
                return Airship.getUrlAllowList();
        }
    }
}
