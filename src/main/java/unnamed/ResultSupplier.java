/*
 * Returns a fixed result chosen by selector: Unit for 0 and 2, an error message for 1, and a
 * drag-done label for any other value.
 */
package unnamed;

import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    public final int selector;

    public ResultSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return "Failed to get message IDs!";
            case 2:
                // Reading the singleton triggers that class's initialisation if it has not yet
                // run; the result is still Unit.
                MyJet2ComposeUtils utils = MyJet2ComposeUtils.INSTANCE;
                return Unit.INSTANCE;
            default:
                return "Mouse.onDragDone";
        }
    }
}
