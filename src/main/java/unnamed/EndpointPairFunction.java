/*
 * Maps each input node to an ordered EndpointPair with the input as source and the captured node
 * as target.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;

public final class EndpointPairFunction implements Function {
    public final Object node;

    public EndpointPairFunction(Object node) {
        this.node = node;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return EndpointPair.ordered(obj, this.node);
    }
}
