/*
 * Firebase ComponentFactory that builds its component by handing the ComponentContainer to
 * TransportRegistrar.a and returning the result.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportRegistrarFactory implements ComponentFactory {
    public final Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }
}
