/*
 * Function that maps a URI to the classes the scanner finds in it, using a base package name and
 * class filter fixed at construction.
 */
package unnamed;

import java.net.URI;
import java.util.function.Function;

import org.junit.platform.commons.util.ClassFilter;

/** Uses configured {@link ClassPathScanner} to find classes in individual URIs. */
public final class UriClassScanner implements Function {

	public final ClassPathScanner scanner;
	public final String basePackageName;
	public final ClassFilter classFilter;

	public UriClassScanner(ClassPathScanner scanner, String basePackageName, ClassFilter classFilter) {
		this.scanner = scanner;
		this.basePackageName = basePackageName;
		this.classFilter = classFilter;
	}

	@Override
	public final Object apply(Object o) {
		// The input must be a URI; any other type fails the cast with ClassCastException.
		URI uri = (URI) o;
		return this.scanner.findClassesInUri(uri, this.basePackageName, this.classFilter);
	}
}
