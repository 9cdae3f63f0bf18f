/*
 * Deferred action that sets a back-handler callback's enabled flag to the value captured at
 * construction and returns Unit. A disabled callback is passed over by the back dispatcher.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt$BackHandler$backCallback$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackCallbackEnabler implements Function0 {

    public final BackHandlerKt$BackHandler$backCallback$1$1 callback;
    public final boolean enabled;

    public BackCallbackEnabler(BackHandlerKt$BackHandler$backCallback$1$1 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
