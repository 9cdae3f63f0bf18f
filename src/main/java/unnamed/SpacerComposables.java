/*
 * Emits a vertical spacer f dp high on the given modifier with the given changed flags, then ends
 * the current replace group. Callers must have opened a replace group first.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class SpacerComposables {
    public static void addSpacer(float f, Modifier.Companion companion, Composer composer, int i) {
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(f)), composer, i);
        composer.endReplaceGroup();
    }
}
