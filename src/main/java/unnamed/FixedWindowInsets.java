/*
 * Immutable WindowInsets that report four pixel values fixed at construction and ignore the
 * Density and LayoutDirection passed to each getter. The same object therefore gives the same
 * insets on any screen and in right-to-left layouts. Equality, hash and string form are built from
 * these four ints alone.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Immutable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public final class FixedWindowInsets implements WindowInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FixedWindowInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedWindowInsets)) {
            return false;
        }
        FixedWindowInsets fixedWindowInsets = (FixedWindowInsets) obj;
        // Field-by-field comparison; because hashCode mixes the same four fields, equal objects
        // always share a hash.
        return this.left == fixedWindowInsets.left && this.top == fixedWindowInsets.top && this.right == fixedWindowInsets.right && this.bottom == fixedWindowInsets.bottom;
    }

    @Override
    public final int getBottom(@NotNull Density density) {
        return this.bottom;
    }

    @Override
    public final int getLeft(@NotNull Density density, @NotNull LayoutDirection layoutDirection) {
        return this.left;
    }

    @Override
    public final int getRight(@NotNull Density density, @NotNull LayoutDirection layoutDirection) {
        return this.right;
    }

    @Override
    public final int getTop(@NotNull Density density) {
        return this.top;
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over left, top, right and bottom in that order; for (1, 2, 3, 4) it
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    @NotNull
    public final String toString() {
        // The builder carries the text up to ", bottom=" and the helper receives bottom and the
        // closing parenthesis.
        return StringBuilders.appendIntAndChar(new StringBuilder("Insets(left=").append(this.left).append(", top=").append(this.top)
                .append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }
}
