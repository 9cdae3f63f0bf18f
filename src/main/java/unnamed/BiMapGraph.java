/*
 * Graph view backed by two maps that must be Guava BiMaps. Neighbours come from the maps' values,
 * and incident edges come from the inverse of the outgoing map.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BiMapGraph<N, E>
extends AbstractMapGraph<N, E> {
    @Override
    public final Set<N> successors() {
        // The cast throws ClassCastException if outEdgeMap is not a BiMap; BiMap.values() is a
        // Set, and the wrapper is a read-only live view of it.
        return Collections.unmodifiableSet(((BiMap)this.outEdgeMap).values());
    }

    @Override
    public final Set<N> predecessors() {
        return Collections.unmodifiableSet(((BiMap)this.inEdgeMap).values());
    }

    @Override
    public final Set<E> incidentEdges(N node) {
        // Looks the node up through the value-to-key inverse of the outgoing map.
        return new SingletonBiMapValueSet<>(((BiMap)this.outEdgeMap).inverse(), node);
    }

    public BiMapGraph(Map inEdgeMap, Map outEdgeMap, int count) {
        super(inEdgeMap, outEdgeMap, count);
    }
}
