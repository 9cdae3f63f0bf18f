/*
 * When closed, closes every ScopedMock in the given set and skips elements of any other type.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import org.mockito.ScopedMock;

public final class ScopedMockCloser implements AutoCloseable {
    public final Set mocks;

    public ScopedMockCloser(Set set) {
        this.mocks = set;
    }

    @Override
    public final void close() {
        Iterator it = this.mocks.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // closeOnDemand tolerates mocks already closed elsewhere; an exception from one mock
            // stops the loop before later ones.
            if (next instanceof ScopedMock) {
                ((ScopedMock) next).closeOnDemand();
            }
        }
    }
}
