package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds log messages for a triggered schedule (kind 0) or an invalid color value.
 * */
public final class LogMessageProvider implements Function0 {
    public final int kind;
    public final String input;

    /**
     * The message is only built when invoke is called.
     */
    public final Object invoke() {
        // Any non-zero kind produces the invalid color message, not only kind 1.
        if (this.kind != 0) {
            return MessageFormatter2.format("Invalid color ", this.input, " ");
        }
        return StringConcat.join("Processing triggered schedule ", this.input);
    }

    public LogMessageProvider(String input,int kind) {
        this.kind = kind;
        this.input = input;
    }

}
