/*
 * ThrowableCollector factory whose create delegates to JupiterThrowableCollectorFactory on each
 * call.
 */
package unnamed;

import org.junit.jupiter.engine.support.JupiterThrowableCollectorFactory;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class JupiterCollectorFactory implements ThrowableCollector.Factory {
    @Override
    public final ThrowableCollector create() {
        return JupiterThrowableCollectorFactory.createThrowableCollector();
    }
}
