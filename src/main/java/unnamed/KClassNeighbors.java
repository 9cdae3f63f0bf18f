/*
 * Supplies DFS neighbours by applying the stored property to each node, which must be a KClass,
 * and treating the property's value as an Iterable of next nodes.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class KClassNeighbors implements DFS.Neighbors {
    public final KProperty1 property;

    public KClassNeighbors(KProperty1 property) {
        this.property = property;
    }

    @Override
    public final Iterable getNeighbors(Object classObj) {
        return (Iterable) this.property.invoke((KClass) classObj);
    }
}
