/*
 * Predicate whose test depends on the mode chosen at construction. Mode 0 asks whether a
 * NamedLookup target finds the given name. Any other mode matches a LogRecord whose logger name
 * equals the target class's name.
 */
package unnamed;

import java.util.function.Predicate;
import java.util.logging.LogRecord;

public final class RecordFilter implements Predicate {
    public final int mode;
    public final Object target;

    public RecordFilter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return ((NamedLookup) this.target).find((String) obj).isPresent();
            default:
                LogRecord logRecord = (LogRecord) obj;
                Class cls = (Class) this.target;
                // This is an exact match on the class's binary name, so a nested class needs an
                // Outer$Inner logger name; a record with a null logger name throws
                // NullPointerException.
                return logRecord.getLoggerName().equals(cls.getName());
        }
    }
}
