/*
 * Checks each accepted value with JUnit's Preconditions.notNull, which throws a
 * PreconditionViolationException carrying the stored message when the value is null.
 */
package unnamed;

import java.util.function.Consumer;

import org.junit.platform.commons.util.Preconditions;

public final class MessageNotNullConsumer implements Consumer {
    public final String message;

    public MessageNotNullConsumer(String message) {
        this.message = message;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Preconditions.notNull(obj, this.message);
    }
}
