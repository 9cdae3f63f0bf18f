/*
 * Unchecked Android runtime exception that only carries a message string.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class CustomRuntimeException extends AndroidRuntimeException {
    public CustomRuntimeException(String str) {
        super(str);
    }
}
