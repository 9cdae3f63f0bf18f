/*
 * Deferred call for one PrimitiveType. Each invoke passes the stored type to its accessor lambda,
 * so that work runs only when invoked, not when this object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeGetter implements Function0 {
    public final PrimitiveType type;

    public PrimitiveTypeGetter(PrimitiveType type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PrimitiveType.accessor$PrimitiveType$lambda0(this.type);
    }
}
