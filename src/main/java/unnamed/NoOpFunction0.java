/*
 * Stateless Function0 that does nothing and returns Unit, offered as one shared INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction0 implements Function0 {

    public static final NoOpFunction0 INSTANCE = new NoOpFunction0();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
