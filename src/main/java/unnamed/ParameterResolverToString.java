/*
 * Function that turns a JUnit ParameterResolver into text through StringUtils.defaultToString; any
 * input that is not a ParameterResolver fails the cast.
 */
package unnamed;

import java.util.function.Function;

import org.junit.jupiter.api.extension.ParameterResolver;
import org.junit.platform.commons.util.StringUtils;

public final class ParameterResolverToString implements Function {
    @Override
    public final Object apply(Object obj) {
        return StringUtils.defaultToString((ParameterResolver) obj);
    }
}
