/*
 * Read-only set view of the edges touching one node, expressed as EndpointPair values. contains
 * checks against the graph's current adjacency instead of stored edges, so the view follows
 * changes to the graph; size is computed from degrees; remove always throws. Iteration is left to
 * subclasses.
 */
package unnamed;

import com.google.common.graph.EndpointPair;

import java.util.AbstractSet;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class IncidentEdgeSet<N> extends AbstractSet<EndpointPair<N>> {
    public final GraphWrapper graph;
    public final N node;

    /**
     * The node is cast unchecked to N; the graph is read through its GraphAdjacency type.
     */
    public IncidentEdgeSet(GraphWrapper graph, Object node) {
        this.graph = graph;
        this.node = (N) node;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(@CheckForNull Object candidate) {
        if (candidate instanceof EndpointPair) {
            EndpointPair endpointPair = (EndpointPair) candidate;
            GraphAdjacency graphAdjacency = this.graph;
            boolean directed = graphAdjacency.isDirected();
            N node = this.node;
            if (directed) {
                // A directed graph only matches ordered pairs and an undirected one only unordered
                // pairs, so a mismatch is never an incident edge.
                if (!endpointPair.isOrdered()) {
                    return false;
                }
                Object source = endpointPair.source();
                Object target = endpointPair.target();
                // The pair belongs if node is its source and the target is a successor, or node is
                // its target and the source is a predecessor. Example: edge a to b, node a: source
                // equals a and b is in successors(a), so true.
                if ((!node.equals(source) || !graphAdjacency.successors(node).contains(target))
                        && (!node.equals(target) || !graphAdjacency.predecessors(node).contains(source))) {
                    return false;
                }
            } else {
                if (endpointPair.isOrdered()) {
                    return false;
                }
                Set adjacentNodes = graphAdjacency.adjacentNodes(node);
                Object nodeU = endpointPair.nodeU();
                Object nodeV = endpointPair.nodeV();
                // Either endpoint may be node as long as the other is adjacent. Example: node a
                // with neighbour b accepts the unordered pair whichever way round it was built.
                if ((!node.equals(nodeV) || !adjacentNodes.contains(nodeU)) && (!node.equals(nodeU) || !adjacentNodes.contains(nodeV))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(@CheckForNull Object candidate) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        GraphAdjacency graphAdjacency = this.graph;
        // Example: in-degree 2 and out-degree 3 including a self-loop gives 2 + 3 - 1 = 4 edges.
        if (graphAdjacency.isDirected()) {
            // A self-loop is counted once although it is both an in- and an out-edge.
            return (graphAdjacency.inDegree(this.node) + graphAdjacency.outDegree(this.node)) - (graphAdjacency.successors(this.node).contains(this.node) ? 1 : 0);
        }
        // One edge per neighbour; a self-loop shows up as node itself among its adjacent nodes.
        return graphAdjacency.adjacentNodes(this.node).size();
    }
}
