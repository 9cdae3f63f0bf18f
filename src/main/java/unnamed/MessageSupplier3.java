/*
 * Builds one of two JUnit log messages when asked, picked by kind: kind 0 reports a custom seed
 * for random method order, and any other kind reports a failure to read a class's declared
 * classes.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.Supplier;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.util.ReflectionUtils;

public final class MessageSupplier3 implements Supplier {
    public final int kind;
    public final Serializable value;

    /**
     * value must be a String for kind 0 and a Class for any other kind, or get throws
     * ClassCastException.
     */
    public MessageSupplier3(Serializable serializable, int kind) {
        this.kind = kind;
        this.value = serializable;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String seedValue = (String) this.value;
                Logger logger = MethodOrderer.Random.a;
                return MessageFormatter2.concat("Using custom seed for configuration parameter [junit.jupiter.execution.order.random.seed] with value [", seedValue, "].");
            default:
                Class declaringClass = (Class) this.value;
                Logger reflectionLogger = ReflectionUtils.a;
                return "Failed to retrieve declared classes for ".concat(declaringClass.getName());
        }
    }
}
