/*
 * Declares a lookup by string key: getValue may return null, and hasKey reports whether the key
 * exists.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 键值对数据源
 */
public abstract class KeyValueSource {

    @Nullable
    public abstract Object getValue(@NotNull String str);

    public abstract boolean hasKey(@NotNull String str);
}
