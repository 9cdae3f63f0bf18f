/*
 * Deferred lookup of a Kotlin property's descriptor: invoke asks the property's container for the
 * descriptor that matches the property's name and its j value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPropertyImpl;

public final class PropertyDescriptorLoader implements Function0 {

    public final KPropertyImpl property;

    public PropertyDescriptorLoader(KPropertyImpl kPropertyImpl) {
        this.property = kPropertyImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KPropertyImpl.Companion companion = KPropertyImpl.Companion;
        return this.property.getContainer().findPropertyDescriptor(this.property.getName(), this.property.j);
    }
}
