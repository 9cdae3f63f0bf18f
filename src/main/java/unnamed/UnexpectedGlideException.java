/*
 * An unchecked exception that wraps a throwable under a fixed message about non-Glide code.
 */
package unnamed;

public final class UnexpectedGlideException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedGlideException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
