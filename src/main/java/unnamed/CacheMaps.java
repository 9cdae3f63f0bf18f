/*
 * Holds two insertion-ordered maps, entries and index, created empty and exposed as final fields
 * for callers to fill.
 */
package unnamed;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class CacheMaps {
    @NotNull
    public final LinkedHashMap entries = new LinkedHashMap();
    @NotNull
    public final LinkedHashMap index = new LinkedHashMap();
}
