/*
 * Adds insertion order to a compact array-backed hash set by keeping a doubly linked list over
 * entry slots. The predecessors and successors arrays run parallel to the base entries, firstEntry
 * and lastEntry mark the ends, and -2 marks a missing neighbor. The overrides below keep the links
 * in step on allocation, insert, removal, resize and clear, and iteration walks from
 * firstEntryIndex through getSuccessor.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ObjectArrays;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;

import javax.annotation.CheckForNull;

@GwtIncompatible
public final class CompactLinkedHashSet<E> extends CompactHashSetBase<E> {
    @CheckForNull
    public transient int[] predecessors;
    @CheckForNull
    public transient int[] successors;
    public transient int firstEntry;
    public transient int lastEntry;

    @Override
    public final int adjustAfterRemove(int i, int i2) {
        // After a removal the last entry moves into the freed slot i2, so an index i that is now
        // at or past size() continues from i2.
        if (i >= size()) {
            return i2;
        }
        return i;
    }

    @Override
    public final int allocArrays() {
        // The link arrays get the same length b as the base storage, so every slot index is valid
        // in all of them.
        int b = super.allocArrays();
        this.predecessors = new int[b];
        this.successors = new int[b];
        return b;
    }

    @Override
    @CanIgnoreReturnValue
    public final LinkedHashSet convertToLinkedHashSet() {
        LinkedHashSet c = super.convertToLinkedHashSet();
        this.predecessors = null;
        this.successors = null;
        return c;
    }

    @Override
    public final void clear() {
        if (needsAllocArrays()) {
            return;
        }
        this.firstEntry = -2;
        this.lastEntry = -2;
        int[] iArr = this.predecessors;
        if (!(iArr == null || this.successors == null)) {
            // Zeroing the first size() slots returns every used link to the unset value 0; it runs
            // before super.clear() so size() still counts the old entries.
            Arrays.fill(iArr, 0, size(), 0);
            Arrays.fill(this.successors, 0, size(), 0);
        }
        super.clear();
    }

    @Override
    public final int firstEntryIndex() {
        return this.firstEntry;
    }

    @Override
    public final int getSuccessor(int i) {
        int[] iArr = this.successors;
        Objects.requireNonNull(iArr);
        // Links are stored one higher than the slot index, so 0 means unset; a stored -1 comes
        // back as -2, the end marker.
        return iArr[i] - 1;
    }

    @Override
    public final void init(int i) {
        super.init(i);
        this.firstEntry = -2;
        this.lastEntry = -2;
    }

    @Override
    public final void insertEntry(int i, int i2, int i3, Object obj) {
        super.insertEntry(i, i2, i3, obj);
        setSucceeds(this.lastEntry, i);
        // The new entry is linked after the current tail and then becomes the tail itself.
        setSucceeds(i, -2);
    }

    @Override
    public final void moveLastEntry(int i, int i2) {
        // size is the slot of the last entry, which the base class moves into the removed slot i.
        // With entries in slots 0, 1, 2 and i = 1: first 0 is linked to 2, then 0 is linked to 1
        // and 1 to the end, because slot 1 now holds the former entry 2.
        int size = size() - 1;
        super.moveLastEntry(i, i2);
        int[] iArr = this.predecessors;
        Objects.requireNonNull(iArr);
        setSucceeds(iArr[i] - 1, getSuccessor(i));
        if (i < size) {
            int[] iArr2 = this.predecessors;
            Objects.requireNonNull(iArr2);
            setSucceeds(iArr2[size] - 1, i);
            setSucceeds(i, getSuccessor(size));
        }
        int[] iArr3 = this.predecessors;
        Objects.requireNonNull(iArr3);
        // The vacated last slot is reset to the unset value so it can be reused.
        iArr3[size] = 0;
        int[] iArr4 = this.successors;
        Objects.requireNonNull(iArr4);
        iArr4[size] = 0;
    }

    @Override
    public final void resizeEntries(int i) {
        super.resizeEntries(i);
        int[] iArr = this.predecessors;
        Objects.requireNonNull(iArr);
        this.predecessors = Arrays.copyOf(iArr, i);
        int[] iArr2 = this.successors;
        Objects.requireNonNull(iArr2);
        this.successors = Arrays.copyOf(iArr2, i);
    }

    // Links entry i to entry i2; -2 stands for the start or end of the list.
    public final void setSucceeds(int i, int i2) {
        // For example, setSucceeds(3, 5) stores 6 in successors[3] and 4 in predecessors[5].
        if (i == -2) {
            this.firstEntry = i2;
        } else {
            int[] iArr = this.successors;
            Objects.requireNonNull(iArr);
            iArr[i] = i2 + 1;
        }
        if (i2 == -2) {
            this.lastEntry = i;
            return;
        }
        int[] iArr2 = this.predecessors;
        Objects.requireNonNull(iArr2);
        iArr2[i2] = i + 1;
    }

    @Override
    public final Object[] toArray() {
        Object[] objArr = new Object[size()];
        ObjectArrays.b(this, objArr);
        return objArr;
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        return ObjectArrays.c(this, tArr);
    }

    public CompactLinkedHashSet(int i) {
        super(i);
    }
}
