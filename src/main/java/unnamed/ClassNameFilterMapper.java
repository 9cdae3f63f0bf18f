/*
 * A JUnit filter mapper that turns a matching regex Pattern into an included FilterResult whose
 * message names the class and the pattern.
 */
package unnamed;

import java.util.function.Function;
import java.util.regex.Pattern;

import org.junit.platform.engine.FilterResult;

public final class ClassNameFilterMapper implements Function {
    public final NamedLookup filter;
    public final String className;

    public ClassNameFilterMapper(NamedLookup filter, String className) {
        this.filter = filter;
        this.className = className;
    }

    @Override
    public final Object apply(Object obj) {
        Pattern pattern = (Pattern) obj;
        // getClass is called only to throw NullPointerException if filter is null; its result is
        // ignored.
        this.filter.getClass();
        return FilterResult.included("Class name [" + this.className + "] matches included pattern: '" + pattern + "'");
    }
}
