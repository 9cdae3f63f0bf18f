/*
 * Turns a matched Pattern into an excluded JUnit FilterResult whose reason names the stored class
 * name and the pattern.
 */
package unnamed;

import java.util.function.Function;
import java.util.regex.Pattern;

import org.junit.platform.engine.FilterResult;

public final class ExcludedPatternFunction implements Function {

	public final ValueLookup owner;
	public final String className;

	public ExcludedPatternFunction(final ValueLookup owner, final String className) {
		this.owner = owner;
		this.className = className;
	}

	@Override
	public final Object apply(final Object arg) {
		final Pattern value = (Pattern) arg;
		// The argument must be a Pattern, or the cast throws ClassCastException. Example:
		// com.x.FooTest and .*Test give "Class name [com.x.FooTest] matches excluded pattern:
		// '.*Test'".
		return FilterResult.excluded("Class name [" + className + "] matches excluded pattern: '" + value + "'");
	}
}
