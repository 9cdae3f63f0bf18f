/*
 * Resolves the stored integer into an anchor in whichever SlotTable it is given, through
 * SlotTable.anchor, so the same query can run against any table passed in.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;

import org.jetbrains.annotations.NotNull;

public final class SlotAnchor extends SlotTableQuery {
    public final int anchor;

    public SlotAnchor(int anchor) {
        this.anchor = anchor;
    }

    @Override
    @NotNull
    public final Object findAnchor(@NotNull SlotTable slotTable) {
        return slotTable.anchor(this.anchor);
    }
}
