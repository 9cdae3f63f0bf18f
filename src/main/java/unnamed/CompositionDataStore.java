/*
 * Holds the CompositionData recorded for tooling in a set backed by a WeakHashMap, so entries are
 * held weakly and drop out once nothing else references them; getStore returns that same live set.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.ui.tooling.CompositionDataRecord;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public final class CompositionDataStore implements CompositionDataRecord {

    @NotNull
    public final Set<CompositionData> store = Collections.newSetFromMap(new WeakHashMap<>());

    @Override // androidx.compose.ui.tooling.CompositionDataRecord
    @NotNull
    public final Set<CompositionData> getStore() {
        return this.store;
    }
}
