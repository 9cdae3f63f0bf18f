/*
 * Cancellation exception with a fixed message that skips stack capture, which keeps each throw
 * cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class WindowInsetsCancellationException extends CancellationException {
	public WindowInsetsCancellationException() {
		super("Window insets animation cancelled");
	}

	@Override
	@NotNull
	public final Throwable fillInStackTrace() {
		// Installing an empty trace and returning this means no frames are ever recorded.
		this.setStackTrace(new StackTraceElement[0]);
		return this;
	}
}
