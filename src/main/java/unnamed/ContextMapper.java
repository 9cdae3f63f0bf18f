/*
 * A Function that ignores its input and, on every call, returns a new ExecutionConfigImpl built
 * from the captured JUnit extension context.
 */
package unnamed;

import java.util.function.Function;

import org.junit.jupiter.api.extension.ExtensionContext;

public final class ContextMapper implements Function {
    public final ExtensionContext context;

    public ContextMapper(ExtensionContext extensionContext) {
        this.context = extensionContext;
    }

    @Override
    public final Object apply(Object obj) {
        return new ExecutionConfigImpl(this.context);
    }
}
