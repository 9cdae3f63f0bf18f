/*
 * Bundles several unrelated no-argument callbacks into one class. The kind given at construction
 * picks which cast is applied to target and what is returned. A target of the wrong type for its
 * kind fails with a ClassCastException when invoked.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.text.modifiers.SelectionController;

import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;
import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((CachingDeviceInfoProvider) this.target).a.getAnalyticsEnabled());
            case 1:
                return ComponentActivity.j((ComponentActivity) this.target);
            case 2:
                // Kind 2 runs the wrapped callback only for its side effect and returns Unit.
                Function0 function = (Function0) this.target;
                MyJet2ComposeUtils utils = MyJet2ComposeUtils.INSTANCE;
                function.invoke();
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 falls through to the text layout lookup.
            default:
                return ((SelectionController) this.target).d.getTextLayoutResult();
        }
    }
}
