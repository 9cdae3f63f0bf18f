/*
 * Deferred toggle action: when invoked, it boxes the captured checked flag, passes it to invoke on
 * the captured Dynatrace toggle callback's a field, and returns Unit.
 */
package unnamed;

import com.dynatrace.android.compose.ToggleableComposeCallback_1_7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleCallbackInvoker implements Function0 {
    public final ToggleableComposeCallback_1_7 callback;
    public final boolean checked;

    public ToggleCallbackInvoker(ToggleableComposeCallback_1_7 toggleableComposeCallback, boolean checked) {
        this.callback = toggleableComposeCallback;
        this.checked = checked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.a.invoke(Boolean.valueOf(this.checked));
        return Unit.INSTANCE;
    }
}
