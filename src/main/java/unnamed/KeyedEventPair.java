/*
 * Immutable holder that pairs an Adobe Mobile event with a name; both are marked non-null at
 * construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.adobe.marketing.mobile.Event;

public final class KeyedEventPair {
    public final Event event;
    public final String name;

    public KeyedEventPair(@NonNull final String name, @NonNull final Event event) {
        this.name = name;
        this.event = event;
    }
}
