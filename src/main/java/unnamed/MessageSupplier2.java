/*
 * Supplies lazily built log messages chosen by kind, so a string is assembled only when get is
 * called.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.platform.commons.logging.Logger;

public final class MessageSupplier2 implements Supplier {
    public final int kind;
    public final Object argument;

    public MessageSupplier2(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        // Kind 0 expects an ExtensionContext and reports a failure while closing it; any other
        // kind expects a method name and reports that it does not match PatternConstants.pattern.
        switch (this.kind) {
            case 0:
                ExtensionContext extensionContext = (ExtensionContext) this.argument;
                Logger logger = JupiterEngineExecutionContext.d;
                return "Caught exception while closing extension context: " + extensionContext;
            default:
                String method = (String) this.argument;
                return "Method [" + method + "] does not match pattern [" + PatternConstants.pattern + "]";
        }
    }
}
