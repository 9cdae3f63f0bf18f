/*
 * Converts a String argument into a java.net.URL for parameterized tests, and rethrows malformed
 * input as ArgumentConversionException.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.function.Function;

import org.junit.jupiter.params.converter.ArgumentConversionException;

public final class UrlParser implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        try {
            return new URL(str);
        } catch (MalformedURLException e) {
            // The helper builds the message from the input and the two fragments around it. The
            // URL class name is then appended, and the MalformedURLException is kept as the cause.
            StringBuilder concatThreeToBuilder = MiscHelpersKt.concatThreeToBuilder("Failed to convert String \"", str, "\" to type ");
            concatThreeToBuilder.append(URL.class.getName());
            throw new ArgumentConversionException(concatThreeToBuilder.toString(), e);
        }
    }
}
