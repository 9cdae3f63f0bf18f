/*
 * Coil listener factory that returns EventListener.NONE for every request, plus a static hash
 * helper.
 */
package unnamed;

import coil.EventListener;
import coil.request.ImageRequest;

import net.bytebuddy.matcher.ElementMatcher;

public final class NoOpEventListenerFactory
implements EventListener.Factory {
    public static int hashStep(ElementMatcher matcher, int offset, int multiplier) {
        // For hashCode 7, offset 3 and multiplier 31 the result is 310; int overflow wraps
        // silently.
        return (matcher.hashCode() + offset) * multiplier;
    }

    @Override
    public EventListener create(ImageRequest imageRequest) {
        return EventListener.NONE;
    }
}
