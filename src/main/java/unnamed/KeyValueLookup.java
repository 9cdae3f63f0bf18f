/*
 * Looks up a value by string key; implementations may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface KeyValueLookup {
    @Nullable
    Object lookup(String requestedKey);
}
