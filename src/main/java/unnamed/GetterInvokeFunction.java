/*
 * Lazy supplier that computes the caller used to invoke a Kotlin property getter by passing the
 * getter and the flag true to computeCallerForAccessor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.KPropertyImplKt;

public final class GetterInvokeFunction implements Function0 {
    public final KPropertyImpl.Getter getter;

    public GetterInvokeFunction(KPropertyImpl.Getter getter) {
        this.getter = getter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = KPropertyImpl.Getter.j;
        return KPropertyImplKt._access$computeCallerForAccessor(this.getter, true);
    }
}
