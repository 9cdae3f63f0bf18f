/*
 * Calls the captured callback with the captured string only while the shared flag is false.
 * Nothing here sets the flag back to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeOnceAction implements Function0 {
public final String $argumentForCallback;
public final MutableState $isCallBackInvoked$delegate;
public final Function1 $onOfferHelpClicked;

public InvokeOnceAction(
        Function1 onOfferHelpClicked, String argumentForCallback, MutableState mutableState) {
    this.$onOfferHelpClicked = onOfferHelpClicked;
    this.$argumentForCallback = argumentForCallback;
    this.$isCallBackInvoked$delegate = mutableState;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    if (!((Boolean) this.$isCallBackInvoked$delegate.getValue()).booleanValue()) {
        // The flag is set before the callback runs. A nested call during the callback is therefore
        // skipped, and if the callback throws, the flag remains true.
        this.$isCallBackInvoked$delegate.setValue(true);
        this.$onOfferHelpClicked.invoke(this.$argumentForCallback);
    }
    return Unit.INSTANCE;
}
}
