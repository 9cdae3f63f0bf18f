/*
 * A no-argument function whose target type depends on kind. Kind 0 creates a new
 * AutomationDao_Impl for an AutomationStore_Impl. Kind 1 returns a List's size boxed as Integer.
 * Any other kind marks the splash view model's portrait image as loaded and returns Unit.
 */
package unnamed;

import com.callarix.holidays.ui.activity.SplashActivity;
import com.urbanairship.automation.engine.AutomationDao_Impl;
import com.urbanairship.automation.engine.AutomationStore_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiTargetLambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public MultiTargetLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AutomationStore_Impl automationStore_Impl = (AutomationStore_Impl) this.target;
                int storeFlag = AutomationStore_Impl.r;
                return new AutomationDao_Impl(automationStore_Impl);
            case 1:
                return Integer.valueOf(((List) this.target).size());
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int stable = SplashActivity.$stable;
                splashActivity.getSplashViewModel().setLoadSuccessForPortraitImage();
                return Unit.INSTANCE;
        }
    }
}
