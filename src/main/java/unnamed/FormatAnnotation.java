/*
 * Runtime instance of the univocity Format annotation. annotationType reports Format, and formats
 * wraps the single format string in a new one-element array on each call. options returns the
 * stored array itself, so callers share it.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.junit.jupiter.params.shadow.com.univocity.parsers.annotations.Format;

public final class FormatAnnotation implements Format {

	public final String formatValue;
	public final String[] optionValues;

	public FormatAnnotation(String formatValue, String[] optionValues) {
		this.formatValue = formatValue;
		this.optionValues = optionValues;
	}

	@Override
	public final Class<? extends Annotation> annotationType() {
		return Format.class;
	}

	@Override
	public final String[] formats() {
		return new String[]{formatValue};
	}

	@Override
	public final String[] options() {
		return optionValues;
	}
}
