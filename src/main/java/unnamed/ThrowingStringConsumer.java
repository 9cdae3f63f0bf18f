/*
 * Consumer that always throws a SecurityException whose message is the received value cast to
 * String.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ThrowingStringConsumer implements Consumer {
    @Override
    public final void accept(Object message) {
        throw new SecurityException((String) message);
    }
}
