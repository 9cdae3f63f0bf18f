/*
 * Hands a list of test methods to a JUnit Jupiter MethodOrderer. Each accept call wraps the list,
 * the test class and the visitor's configuration in a new MethodOrderingContext and passes that
 * context to orderMethods.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.engine.config.JupiterConfiguration;

public final class MethodOrderingConsumer implements Consumer {
    public final org.junit.jupiter.engine.discovery.b visitor;
    public final MethodOrderer methodOrderer;
    public final Class testClass;

    public MethodOrderingConsumer(org.junit.jupiter.engine.discovery.b visitor, MethodOrderer methodOrderer, Class testClass) {
        this.visitor = visitor;
        this.methodOrderer = methodOrderer;
        this.testClass = testClass;
    }

    @Override
    public final void accept(Object methods) {
        List list = (List) methods;
        // The configuration is read from the visitor's field b on every call, not cached.
        JupiterConfiguration configuration = this.visitor.b;
        MethodOrderingContext context = new MethodOrderingContext(this.testClass, list, configuration);
        this.methodOrderer.orderMethods(context);
    }
}
