/*
 * Reads the junit.jupiter.tempdir.scope configuration parameter through the captured extension
 * context and converts it to a TempDirCleanupMode value. PER_DECLARATION is the default. The
 * function's own argument is ignored, and a new converter is built on every call.
 */
package unnamed;

import java.util.function.Function;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.config.EnumConfigurationParameterConverter;

public final class TempDirScopeFunction implements Function {
    public final ExtensionContext context;

    public TempDirScopeFunction(ExtensionContext extensionContext) {
        this.context = extensionContext;
    }

    @Override
    public final Object apply(Object obj) {
        return new EnumConfigurationParameterConverter<>(JunitExtensionConfig.TempDirCleanupMode.class, "@TempDir scope").get("junit.jupiter.tempdir.scope", this.context::getConfigurationParameter, JunitExtensionConfig.TempDirCleanupMode.PER_DECLARATION);
    }
}
