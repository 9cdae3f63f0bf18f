/*
 * Lets a RowScopeInstance serve as a SingleChoiceSegmentedButtonRowScope by forwarding every
 * RowScope modifier method to it. No method adds behaviour; each one returns the wrapped scope's
 * Modifier unchanged.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Stable;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RowScopeDelegate implements SingleChoiceSegmentedButtonRowScope, RowScope {
    /**
     * Always the RowScopeInstance given to the constructor.
     */
    public final RowScope scope;

    public RowScopeDelegate(@NotNull RowScopeInstance scope) {
        this.scope = scope;
    }

    @Override
    @Stable
    @NotNull
    public final Modifier align(@NotNull Modifier modifier, @NotNull Alignment.Vertical alignment) {
        return this.scope.align(modifier, alignment);
    }

    @Override
    @Stable
    @NotNull
    public final Modifier alignBy(@NotNull Modifier modifier, @NotNull HorizontalAlignmentLine alignmentLine) {
        return this.scope.alignBy(modifier, alignmentLine);
    }

    @Override
    @Stable
    @NotNull
    public final Modifier alignByBaseline(@NotNull Modifier modifier) {
        return this.scope.alignByBaseline(modifier);
    }

    @Override
    @Stable
    @NotNull
    public final Modifier weight(@NotNull Modifier modifier, @FloatRange(from = 0.0d, fromInclusive = false) float fraction, boolean fill) {
        return this.scope.weight(modifier, fraction, fill);
    }

    @Override
    @Stable
    @NotNull
    public final Modifier alignBy(@NotNull Modifier modifier, @NotNull Function1<? super Measured, Integer> alignmentLineBlock) {
        return this.scope.alignBy(modifier, alignmentLineBlock);
    }
}
