/*
 * Passes each value through unchanged after also setting it on the holder's b field.
 */
package unnamed;

import com.google.common.base.Function;

public final class ValueSetterFunction implements Function {
    public final com.google.common.cache.a_2.m holder;

    public ValueSetterFunction(com.google.common.cache.a_2.m holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        this.holder.b.set(obj);
        return obj;
    }
}
