/*
 * AutoValue value type holding a non-null key string and value string.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class StringPair {
    @Nonnull
    public abstract String key();

    @Nonnull
    public abstract String value();
}
