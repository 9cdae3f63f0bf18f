/*
 * Bean conversion processor that keys each added conversion by the normalized name of the field it
 * maps; the class and method filter go straight to BeanConversionProcessor.
 */
package unnamed;

import org.junit.jupiter.params.shadow.com.univocity.parsers.annotations.helpers.FieldMapping;
import org.junit.jupiter.params.shadow.com.univocity.parsers.annotations.helpers.MethodFilter;
import org.junit.jupiter.params.shadow.com.univocity.parsers.common.NormalizedString;
import org.junit.jupiter.params.shadow.com.univocity.parsers.common.processor.core.BeanConversionProcessor;
import org.junit.jupiter.params.shadow.com.univocity.parsers.conversions.Conversion;

public final class ConversionMappingProcessor extends BeanConversionProcessor {
    @Override
    public final void addConversion(Conversion conversion, FieldMapping fieldMapping) {
        // A null conversion is silently ignored, leaving no entry for that field.
        if (conversion != null) {
            // Only this one field's name, normalized, is registered against the conversion.
            convertFields(conversion).add(new String[]{NormalizedString.valueOf(fieldMapping.getFieldName())});
        }
    }

    public ConversionMappingProcessor(Class cls, MethodFilter methodFilter) {
        super(cls, methodFilter);
    }
}
