/*
 * Consumer that delivers one captured java.util.logging record to each LogRecordListener it is
 * applied to.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.logging.LogRecord;

import org.junit.platform.commons.logging.LogRecordListener;

public final class LogRecordSubmission implements Consumer {
    public final LogRecord logRecord;

    /**
     * The same record is passed to every listener; it is not copied.
     */
    public LogRecordSubmission(LogRecord logRecord) {
        this.logRecord = logRecord;
    }

    @Override
    public final void accept(Object obj) {
        ((LogRecordListener) obj).logRecordSubmitted(this.logRecord);
    }
}
