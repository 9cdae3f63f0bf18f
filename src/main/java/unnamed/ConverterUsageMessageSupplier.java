/*
 * Builds a message only when get() is called, naming the converter's field b, the chosen enum
 * value and the configuration parameter it came from.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.jupiter.engine.config.EnumConfigurationParameterConverter;

public final class ConverterUsageMessageSupplier implements Supplier {
    public final EnumConfigurationParameterConverter converter;
    public final Enum value;
    public final String parameterName;

    public ConverterUsageMessageSupplier(EnumConfigurationParameterConverter converter, Enum value, String parameterName) {
        this.converter = converter;
        this.value = value;
        this.parameterName = parameterName;
    }

    @Override
    public final Object get() {
        // For value FOO and parameter "p", this yields "Using … 'FOO' set via the 'p'
        // configuration parameter.", with the converter's b in the first slot.
        return String.format("Using %s '%s' set via the '%s' configuration parameter.", this.converter.b, this.value, this.parameterName);
    }
}
