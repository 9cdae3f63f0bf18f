/*
 * Answers a multigraph node's successor and predecessor sets from multisets of its adjacent nodes,
 * so a node reached by several edges appears once but is counted once per edge. The edge maps come
 * from the base class. Each multiset is built lazily from the values of the matching map and held
 * through a soft reference. The garbage collector may clear that reference, and the next query
 * then rebuilds the multiset. The add and remove overrides change the base maps first, then adjust
 * a cached multiset only if one is still present, so its counts keep matching the map values.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;
import com.google.errorprone.annotations.concurrent.LazyInit;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CachedNodeMultisetGraph<N, E> extends AbstractMapGraph<N, E> {
    @LazyInit
    @CheckForNull
    public transient SoftReference predecessorsCache;
    @LazyInit
    @CheckForNull
    public transient SoftReference successorsCache;

    /**
     * Returns null both when no cache was ever made and when the soft reference was cleared, so
     * callers treat either case as a rebuild.
     */
    @CheckForNull
    public static Object getCachedValue(@CheckForNull SoftReference softReference) {
        if (softReference == null) {
            return null;
        }
        return softReference.get();
    }

    @Override
    public final Set<N> successors() {
        Multiset multiset = (Multiset) getCachedValue(this.successorsCache);
        if (multiset == null) {
            // Out-edges e1→B, e2→B and e3→C give the multiset {B×2, C×1}, so this returns the set
            // {B, C}.
            multiset = HashMultiset.create(this.outEdgeMap.values());
            this.successorsCache = new SoftReference(multiset);
        }
        // Read-only view of the distinct nodes; callers cannot change the cache through it.
        return Collections.unmodifiableSet(multiset.elementSet());
    }

    @Override
    public final Set<N> predecessors() {
        Multiset multiset = (Multiset) getCachedValue(this.predecessorsCache);
        if (multiset == null) {
            multiset = HashMultiset.create(this.inEdgeMap.values());
            this.predecessorsCache = new SoftReference(multiset);
        }
        return Collections.unmodifiableSet(multiset.elementSet());
    }

    public CachedNodeMultisetGraph(Map inEdges, Map outEdges, int count) {
        super(inEdges, outEdges, count);
    }

    @Override
    public final void addPredecessor(boolean z, Object edge, Object node) {
        super.addPredecessor(z, edge, node);
        Multiset multiset = (Multiset) getCachedValue(this.predecessorsCache);
        // With no cache there is nothing to adjust: the next query rebuilds from the maps, which
        // already hold the new edge.
        if (multiset != null) {
            Preconditions.checkState(multiset.add(node));
        }
    }

    @Override
    public final void addSuccessor(E edge, N node) {
        super.addSuccessor(edge, node);
        Multiset multiset = (Multiset) getCachedValue(this.successorsCache);
        if (multiset != null) {
            Preconditions.checkState(multiset.add(node));
        }
    }

    @Override
    public final Set<E> incidentEdges(N node) {
        // Edge view for one node whose size comes from the successor multiset count instead of a
        // scan of the map.
        return new IncidentEdgeSetView<E>(node, this.outEdgeMap) {
            @Override
            public final int size() {
                CachedNodeMultisetGraph<N, E> graph = CachedNodeMultisetGraph.this;
                Multiset multiset = (Multiset) CachedNodeMultisetGraph.getCachedValue(graph.successorsCache);
                if (multiset == null) {
                    multiset = HashMultiset.create(graph.outEdgeMap.values());
                    graph.successorsCache = new SoftReference(multiset);
                }
                // Counts the outgoing edges that end at node: with out-edges e1→B and e2→B, size()
                // for B is 2.
                return multiset.count(node);
            }
        };
    }

    @Override
    public final N removePredecessor(E edge, boolean z) {
        N node = super.removePredecessor(edge, z);
        Multiset multiset = (Multiset) getCachedValue(this.predecessorsCache);
        // Removing one occurrence lowers the node's count by one. checkState throws
        // IllegalStateException if the cached multiset held no occurrence of that node.
        if (multiset != null) {
            Preconditions.checkState(multiset.remove(node));
        }
        return node;
    }

    @Override
    public final N removeSuccessor(E edge) {
        N node = super.removeSuccessor(edge);
        Multiset multiset = (Multiset) getCachedValue(this.successorsCache);
        if (multiset != null) {
            Preconditions.checkState(multiset.remove(node));
        }
        return node;
    }
}
