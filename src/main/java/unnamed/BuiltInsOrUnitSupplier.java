/*
 * One Function0 class serves as two suppliers chosen by id: BUILT_INS creates a new
 * DefaultBuiltIns on each call, and UNIT returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;

public final class BuiltInsOrUnitSupplier implements Function0 {
    public final int id;
    public static final BuiltInsOrUnitSupplier BUILT_INS = new BuiltInsOrUnitSupplier(0);
    public static final BuiltInsOrUnitSupplier UNIT = new BuiltInsOrUnitSupplier(1);

    public BuiltInsOrUnitSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new DefaultBuiltIns();
            // Every id other than 0 ends up here, not only 1.
            default:
                return Unit.INSTANCE;
        }
    }
}
