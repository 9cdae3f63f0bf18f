/*
 * Function that casts its argument to a test Class and returns the JUnit Jupiter
 * DisplayNameGenerator that getDisplayNameGenerator resolves for it.
 */
package unnamed;

import java.util.function.Function;

import org.junit.jupiter.api.DisplayNameGenerator;

public final class DisplayNameGeneratorFunction
implements Function {
    @Override
    public final Object apply(Object testClass) {
        return DisplayNameGenerator.getDisplayNameGenerator((Class)testClass);
    }
}
