/*
 * Supplies JUnit Jupiter's standard display name generator. Each get returns whatever
 * DisplayNameGenerator.getDisplayNameGenerator yields for the Standard class.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.jupiter.api.DisplayNameGenerator;
import org.junit.jupiter.api.parallel.ExecutionMode;
import org.junit.jupiter.engine.config.DefaultJupiterConfiguration;
import org.junit.jupiter.engine.config.EnumConfigurationParameterConverter;

public final class DisplayNameGeneratorSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        EnumConfigurationParameterConverter<ExecutionMode> enumConfigurationParameterConverter = DefaultJupiterConfiguration.b;
        return DisplayNameGenerator.getDisplayNameGenerator(DisplayNameGenerator.Standard.class);
    }
}
