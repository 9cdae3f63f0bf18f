/*
 * Supplier that builds the message for a text that is not exactly one character long, created only
 * when the message is needed.
 */
package unnamed;

import java.util.function.Supplier;

public final class StringLengthMessage implements Supplier {
    public final String text;

    public StringLengthMessage(String text) {
        this.text = text;
    }

    @Override
    public final Object get() {
        // MessageFormatter2.concat receives the fixed prefix and the text.
        return MessageFormatter2.concat("String must have length of 1: ", this.text);
    }
}
