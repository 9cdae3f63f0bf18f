/*
 * Keeps listeners in a LinkedHashSet, which keeps insertion order and ignores duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class ListenerRegistry {

    @NotNull
    public final LinkedHashSet listeners = new LinkedHashSet();
}
