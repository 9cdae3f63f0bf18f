/*
 * Helper limited to API level 34 that returns the shared UID sets supplied by UidSetProvider.
 * DoNotInline keeps that call in its own method.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Set;

@RequiresApi(34)
public final class SharedUidSets {
    @DoNotInline
    @NonNull
    public static Set<int[]> getUidSets() {
        return UidSetProvider.fetchUidSets();
    }
}
