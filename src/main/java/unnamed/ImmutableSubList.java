/*
 * Presents length elements of a parent list, starting at offset, without copying them. Reads,
 * backing-array bounds and nested sublists are all translated into the parent's coordinates.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzaf;
import com.google.android.gms.internal.mlkit_common.zzt;

import javax.annotation.CheckForNull;

public final class ImmutableSubList extends zzaf {
    public final transient int length;
    public final transient int offset;
    public final zzaf parent;

    public ImmutableSubList(zzaf parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        // End bound in the shared backing storage: with parent c() 2, offset 3 and length 4, c()
        // is 5 and this is 9.
        return this.parent.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.parent.c() + this.offset;
    }

    @Override
    @CheckForNull
    public final Object[] d() {
        // Returns the parent's array, so both views read the same storage.
        return this.parent.d();
    }

    @Override
    public final Object get(int index) {
        zzt.zza(index, this.length, "index");
        // Index 0 maps to parent index offset; the index is first passed to zzt.zza with length as
        // its bound.
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzaf subList(int fromIndex, int toIndex) {
        zzt.zzd(fromIndex, toIndex, this.length);
        // Taken from the parent with shifted bounds rather than wrapping this view. For example,
        // offset 3 and subList(1, 2) become parent.subList(4, 5), so views never nest more than
        // one level deep.
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
