/*
 * Adapter that implements the a_2 callback by passing the enum source and both sets unchanged to
 * the static Mode.c.
 */
package unnamed;

import java.util.Set;

import org.junit.jupiter.params.provider.EnumSource;

public final class EnumModeFilter implements EnumSource.Mode.a_2 {
    @Override // org.junit.jupiter.params.provider.EnumSource.Mode.a_2
    public final void a(EnumSource enumSource, Set set, Set set2) {
        EnumSource.Mode.c(enumSource, set, set2);
    }
}
