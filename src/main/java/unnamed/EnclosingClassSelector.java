/*
 * Supplier that defers building a JUnit class selector for the stored test class's enclosing class
 * until get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.platform.engine.discovery.DiscoverySelectors;

public final class EnclosingClassSelector implements Supplier {
    public final Class testClass;

    public EnclosingClassSelector(Class cls) {
        this.testClass = cls;
    }

    @Override
    public final Object get() {
        // getEnclosingClass is null for a top-level class, so this only yields a real selector for
        // nested classes.
        return DiscoverySelectors.selectClass(this.testClass.getEnclosingClass());
    }
}
