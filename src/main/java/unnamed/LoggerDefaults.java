/*
 * Holds a zero constant and, when the class loads, requests a logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(LoggerDefaults.class.getName());
    }
}
