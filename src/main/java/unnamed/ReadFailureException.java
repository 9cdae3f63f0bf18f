/*
 * IOException subclass that carries only the detail message passed to its constructor.
 */
package unnamed;

import java.io.IOException;

public final class ReadFailureException extends IOException {
    public ReadFailureException(String str) {
        super(str);
    }
}
