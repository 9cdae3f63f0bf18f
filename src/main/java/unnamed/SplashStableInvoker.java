/*
 * Function0 that always returns Unit; the read of SplashActivity.$stable does not affect the
 * result.
 */
package unnamed;

import com.callarix.holidays.ui.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashStableInvoker implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = SplashActivity.$stable;
        return Unit.INSTANCE;
    }
}
