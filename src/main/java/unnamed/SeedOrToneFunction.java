/*
 * Function whose behavior depends on the mode fixed at construction. Mode 0 parses a string to a
 * Long, logging at config level on success and at warn level on failure. Any other mode maps a
 * DynamicScheme to 30.0 or 80.0.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import org.junit.jupiter.api.ClassOrderer;
import org.junit.platform.commons.logging.Logger;

public final class SeedOrToneFunction implements Function {
    public final int mode;

    public SeedOrToneFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // Parses the value as a Long, logging a warning and yielding null when it is not a number
                String str = (String) obj;
                Logger logger = ClassOrderer.Random.a;
                try {
                    // Long.valueOf accepts only an optional sign and decimal digits: "42" gives
                    // 42, while "4.2", " 42", a value beyond Long's range or a null string goes to
                    // the catch and yields null.
                    Long valueOf = Long.valueOf(str);
                    logger.config(new ParsedValueMessage(str));
                    return valueOf;
                } catch (NumberFormatException e) {
                    logger.warn(e, new ParseFailureMessage(str));
                    return null;
                }
            default:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // When MaterialDynamicColors.b returns true the result is 30.0, and 80.0
                // otherwise, boxed as a Double.
                return Double.valueOf(MaterialDynamicColors.b(dynamicScheme) ? 30.0d : 80.0d);
        }
    }
}
