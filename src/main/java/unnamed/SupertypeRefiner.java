/*
 * Deferred Function0 that, when invoked, reads the type constructor's supertypes and passes them
 * with holder.a to KotlinTypeRefinerKt.refineTypes, returning that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefinerKt;

// Refines the supertypes of the given type constructor
public final class SupertypeRefiner implements Function0 {
    public final AbstractTypeConstructor.a_2 holder;
    public final AbstractTypeConstructor typeConstructor;

    public SupertypeRefiner(AbstractTypeConstructor.a_2 holder, AbstractTypeConstructor abstractTypeConstructor) {
        super();
        this.holder = holder;
        this.typeConstructor = abstractTypeConstructor;
    }

    @Override
    public Object invoke() {
        // Supertypes are read at each invocation, not captured at construction.
        return (KotlinTypeRefinerKt.refineTypes(this.holder.a, this.typeConstructor.getSupertypes()));
    }
}
