/*
 * No-argument Kotlin function that does nothing and returns Unit. Both branches of the type switch
 * return Unit.INSTANCE, so type has no effect on the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0 {
    public final int type;
    
    public UnitFunction(int type) {
        this.type = type;
    }
    
    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return Unit.INSTANCE;
                
            default:
                return Unit.INSTANCE;
        }
    }
}
