/*
 * Guava function that reverses an endpoint pair. It returns nodeV then nodeU, ordered when the
 * graph reached through the enclosing object is directed and unordered otherwise, so an edge a→b
 * comes back as b→a.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graph;
import com.google.common.graph.Graphs$b$a;

public final class EndpointPairFlipper implements Function {
    public final Graphs$b$a this$1;

    public EndpointPairFlipper(Graphs$b$a graphs$b$a) {
        this.this$1 = graphs$b$a;
    }

    @Override
    public final Object apply(Object obj) {
        EndpointPair endpointPair = (EndpointPair) obj;
        Graph graph = this.this$1.this$0.a;
        Object nodeV = endpointPair.nodeV();
        Object nodeU = endpointPair.nodeU();
        return graph.isDirected() ? EndpointPair.ordered(nodeV, nodeU) : EndpointPair.unordered(nodeV, nodeU);
    }
}
