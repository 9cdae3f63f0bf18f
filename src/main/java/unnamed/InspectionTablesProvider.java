/*
 * Acts as a no-argument factory that yields null, fit to serve as the initial value of a
 * composition local holding sets of inspection data.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class InspectionTablesProvider implements Function0 {
    @Override public final Object invoke() {
        ProvidableCompositionLocal<Set<CompositionData>> inspectionTables = InspectionTablesKt.getLocalInspectionTables();
        // Default value: no inspection tables.
        return null;
    }
}
