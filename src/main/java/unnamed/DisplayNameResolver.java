/*
 * Function whose behaviour is fixed by the kind given at construction. Kind 0 maps a
 * DisplayNameGenerator class to a generator. Any other kind returns a Tag annotation's value.
 */
package unnamed;

import java.util.function.Function;

import org.junit.jupiter.api.DisplayNameGenerator;
import org.junit.jupiter.api.Tag;
import org.junit.platform.commons.util.ReflectionUtils;

public final class DisplayNameResolver implements Function {
    public final int kind;

    public DisplayNameResolver(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Class cls = (Class) obj;
                // Identity checks mean only these exact four built-in classes map to shared
                // instances; a subclass falls through to reflection.
                if (cls == DisplayNameGenerator.Standard.class) {
                    return DisplayNameGenerators.standard;
                }
                if (cls == DisplayNameGenerator.Simple.class) {
                    return DisplayNameGenerators.simple;
                }
                if (cls == DisplayNameGenerator.ReplaceUnderscores.class) {
                    return DisplayNameGenerators.replaceUnderscores;
                }
                if (cls == DisplayNameGenerator.IndicativeSentences.class) {
                    return DisplayNameGenerators.indicativeSentences;
                }
                // Any other class is created through its no-argument constructor, giving a new
                // generator on every call.
                return (DisplayNameGenerator) ReflectionUtils.newInstance(cls, new Object[0]);
            default:
                // Every kind other than 0 lands here, so obj must then be a Tag.
                return ((Tag) obj).value();
        }
    }
}
