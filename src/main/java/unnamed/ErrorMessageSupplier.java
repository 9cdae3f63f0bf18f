/*
 * Builds one of two error messages around a stored name: kind 0 gives the line/column query-string
 * parse message, and any other kind gives the tag-name syntax message.
 */
package unnamed;

import java.util.Set;
import java.util.function.Supplier;

import org.junit.platform.commons.logging.Logger;
import org.junit.platform.engine.TestTag;
import org.junit.platform.engine.support.descriptor.FilePosition;

public final class ErrorMessageSupplier implements Supplier {
    public final int kind;
    public final String tagName;

    public ErrorMessageSupplier(String tagName, int kind) {
        this.kind = kind;
        this.tagName = tagName;
    }

    @Override
    public final Object get() {
        // A fresh message string is built on every get() call; the constructor computes nothing.
        switch (this.kind) {
            case 0:
                {
                    Logger logger = FilePosition.c;
                    return StringPairConcatenator.concat("Failed to parse 'line' and/or 'column' from query string: ", this.tagName);
                }
            default:
                {
                    Set<String> set = TestTag.RESERVED_CHARACTERS;
                    return StringTripleConcatenator.concat("Tag name [", this.tagName, "] must be syntactically valid");
                }
        }
    }
}
