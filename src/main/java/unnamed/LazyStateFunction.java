/*
 * Wraps a function so that type 1 returns its result inside a new SharedState, while any other
 * type runs it and returns Unit.
 */
package unnamed;

import com.urbanairship.android.layout.environment.SharedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyStateFunction implements Function0 {

    public final int type;
    public final Function0 function;

    public LazyStateFunction(int type, Function0 function0) {
        this.type = type;
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch invokes the function once; type 0 and the default return Unit alike.
        switch (this.type) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            case 1:
                return new SharedState(this.function.invoke());
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
